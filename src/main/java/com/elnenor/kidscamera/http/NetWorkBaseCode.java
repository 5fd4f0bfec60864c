/*
 * Maps the inner code of a server reply to a user-facing Chinese message, and for token-expiry
 * codes also starts a token refresh as a side effect. The lookup lives on a lazily created
 * singleton. When the refresh succeeds, the new tokens are copied into the current user and
 * persisted. When it fails, a non-cancellable dialog is queued through TokenInsertManager; it
 * tells the user the login is invalid and leads to MainActivity. Callers such as BaseNetHelper
 * treat the "自定义错误码" marker as "show nothing".
 */
package com.elnenor.kidscamera.http;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.elnenor.frame.insert.TokenInsertManager;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.bean.RefreshTokenBean;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.database.UserHelper;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsCustomDialog;

/**
 * Description: 网络错误码封装
 */
public class NetWorkBaseCode {

    private static NetWorkBaseCode instance;

    /**
     * Lazily builds the shared instance; the null check is repeated inside the class lock so a
     * thread that waited on the lock does not replace an instance another thread just created.
     */
    public static NetWorkBaseCode getInstance() {
        if (instance == null) {
            synchronized (NetWorkBaseCode.class) {
                if (instance == null) {
                    instance = new NetWorkBaseCode();
                }
            }
        }
        return instance;
    }

    private OnTokenInvalidListener listener;

    /**
     * Returns the text to show for a server code; many codes fall through to share one message,
     * e.g. 30002 and 30007 both yield "支付失败". The token-expiry group additionally calls
     * refreshToken, so each call with one of those codes has a side effect.
     */
    public String turnCode2Error(int code) {
        String msg = "";
        // Block comments group the cases by service (general, payment and album, user centre,
        // login); each group ends in break, so the order of groups does not change the result.
        switch (code) {
            /**
             * 通用错误代码--server
             */
            case -50099: // 系统错误
                msg = "系统错误";
                break;
            case 100: // 参数错误（微服务公共错误码）可根据具体接口进行修改
                msg = "嘤嘤嘤，系统出错了，错误代码：100";
                break;
            case 101: // 接口版本号错误(API版本号)
                msg = "嘤嘤嘤，系统出错了，错误代码：101";
                break;
            case 186: //签名验证失败
                msg = "嘤嘤嘤，系统出错了，错误代码：186";
                break;
            case 187: // 签名中缺少必传参数
                msg = "嘤嘤嘤，系统出错了，错误代码：187";
                break;
            case 230: // app_name服务名错误
                msg = "嘤嘤嘤，系统出错了，错误代码：230";
                break;
            case 300: // 资源（version版本号）
                msg = "嘤嘤嘤，系统出错了，错误代码：300";
                break;
            case 301: // 平台
                msg = "嘤嘤嘤，系统出错了，错误代码：301";
                break;
            case 501: // 请求参数不合法。
                msg = "嘤嘤嘤，系统出错了，错误代码：501";
                break;
            case 500: // 权限
                msg = "嘤嘤嘤，系统出错了，错误代码：500";
                break;
            case 502: // 系统错误
                msg = "嘤嘤嘤，系统出错了，错误代码：502";
                break;
            /**
             * 支付/内购错误码
             */
            case 152001: // 指定的相册空间不存在。
            case 152002: // 相册空间对应的会员等级不足。
            case 152003: // 相片数量超过相册空间上限。
            case 152004: // 人物创建失败，人脸识别失败。
            case 153001: // 更新相册编辑信息失败。
            case 155001: // 传图的相册数量已达最大数。
                msg = "您的相册空间已满";
                break;
            case 30002: // 生成支付宝支付订单错误
            case 30003: // 生成微信支付订单错误
            case 30005: // 后台更改订单信息错误
            case 30007: // 支付失败
                msg = "支付失败";
                break;
            case 30301: // 验证微信原生支付订单错误
            case 30302: // 验证支付宝原生支付订单错误
            case 30304: // IOS 苹果后台返回数据错误
            case 30305: // 验证安卓内购支付订单错误
                msg = "嘤嘤嘤，系统出错了";
                break;
            // Same text as the group above; the two groups could be merged without changing
            // results.
            case 30303: // 发货失败
            case 30001: // 编译支付数据错误
            case 30004: // 未登录错误
            case 30008: // 没有订单
            case 30014: // 获取支付参数错误
            case 30019: // 订单处理中
            case 30400: // 校验Apple订单失败
            case 30401: // Apple 订单多次支付
            case 30500: // 创建订单错误
            case 30504: // 获取积分错误
            case 30505: // 更新订单状态出错
            case 30700: // 微信支付证书错误
                msg = "嘤嘤嘤，系统出错了";
                break;
            case 30402: // 校验Apple订单失败
            case 30501: // 创建订单错误
            case 30502: // 订单更新失败
                msg = "稍后重试";
                break;
            case 30307: // 请勿重复支付
            case 30308: // 无效的促销卷
            case 30309: // 符合免费的积分小于1000
                msg = "订单异常";
                break;
            /**
             * 用户中心服务异常码
             */
            case 155002: // 传图的相册已删除
            case 155003: // 相册列表为空
            case 155004: // 没有Android手机分享权限
            case 155005: // 用户不是此相册所有者 无法删除
            case 155006: // 当前相册不是默认相册 无法添加
            case 155007: // 传图的相册数量已达最大数
            case 155008: // 无效的相册ID
            case 155009: // 无效的图片URI
            case 155010: // 当前用户不是此相册所有者
                msg = "嘤嘤嘤，系统出错了";
                break;
            // WeChat server failures and locked or frozen album states share one "try another"
            // message.
            case 156001: // 微信服务器，响应超时
            case 156002: // 微信服务器div，系统错误
            case 156003: // 微信服务器，入参错误
            case 155103: // 6相册锁定状态，不能添加相片
            case 155102: // 5相册冻结状态，不能添加相片
                msg = "当前不能添加，换一个试试吧";
                break;
            case 151001: // 用户重复对一个模板点赞
            case 151002: // 用户重复对一个拼图点赞
            case 151003: // 用户重复对一个用户点赞
            case 151004: // 用户重复对一个回忆点赞
                msg = "您已点赞";
                break;
            case 154001: // 评论失败
                msg = "评论失败";
                break;
            case 154002: // 点赞失败
            case 154004:
                msg = "点赞失败";
                break;
            case 154003: // 取消点赞失败
                msg = "取消点赞失败";
                break;
            case 154008: // 评论列表为空
            case 154005: // 删除评论失败
            case 154007: // 相册评论不存在
            case 154009: // 是他人的评论，不能被删除
            case 154010: // 这段回忆更新时间与评论时间不一致
                msg = "删除失败";
                break;
            case 154006: // 相册分享失败
                msg = "分享失败";
                break;
            case 154011: // 屏蔽的评论不可操作
                msg = "系统错误";
                break;
            case 155011: // 标签添加未成功
                msg = "标签添加未成功";
                break;
            // 155012 breaks with msg still the empty string set at its declaration.
            case 155012: // 相册已删除
                break;
            /**
             * 用户登录服务异常码
             */
            case 55512: // 验证码错误
                msg = "验证码错误";
                break;
            case 55033: // 手机号已使用
                msg = "手机号已注册";
                break;
            case 55503: // 验证码发送次数超过上限
                msg = "验证码发送次数超过上限";
                break;
            // These codes return the marker so BaseNetHelper shows no toast, and start a token
            // refresh instead; every reply carrying one of them triggers another refresh request.
            case 50801: // token过期
            case 50802: // 登录失效
            case 55951: // 微信accesstoken 无效或过期
            case 55954: // 登录token过期
            case 55952: // 获取微信信息错误
            case 55953: // 获取微信信息错误
                msg = "自定义错误码"; // 重新登录
                refreshToken();
                break;
            case 55001: // 微信登录PID为空
            case 55002: // 第三方登录失败,登录信息不存在
            case 55511: // 验证码不存在
            case 50009: // 验证码错误次数太多,请重新发送验证码
            case 50217: // 验证码已过期,请重新获取
            case 55513: // 验证码过期，请重新获取
                msg = "登录失败";
                break;
            case 55525: // 新的密码格式错误
                msg = "新的密码格式错误";
                break;
            case 55003: // 用户不存在
            case 55004: // 第三方手机号用户未登录
            case 50205: // 用户不存在
                msg = "用户不存在";
                break;
            case 55504: // 验证码错误次数太多，请重新获取验证码
                msg = "请稍后重新获取验证码";
                break;
            case 55506: // 验证码发送失败
                msg = "验证码发送失败，请稍后重试!";
                break;
            case 55507: // 发送次数超过限制
                msg = "验证码发送已达上限";
                break;
            case 55005: // 输入密码有误，请重新输入
                msg = "输入密码有误，请重新输入";
                break;
            case 55038: // 您输入的密保答案错误
                msg = "您输入的密保答案错误";
                break;
            case 55036: // 你输入的密保答案错误
                msg = "你输入的密保答案错误";
                break;
            case 55037: // 您输入的密保答案错误 还有最后一次机会哦
                msg = "您输入的密保答案错误 还有最后一次机会哦";
                break;
            // The 1602xx codes cover security questions and family invitations; 160221 has no case
            // and falls to default.
            case 160201:
            case 160202:
                msg = "尚无密保问题，请使用账号登录";
                break;
            case 160200:
                msg = "请勿重复邀请";
                break;
            case 160203:
                msg = "您输入的答案有误，请重新输入";
                break;
            case 160204:
            case 160213:
            case 160215:
                msg = "邀请失败";
                break;
            case 160205:
                msg = "已提交，请勿重复点击";
                break;
            case 160206:
                msg = "邀请已过期，请联系邀请者重新邀请";
                break;
            case 160207:
                msg = "密保问题失效，请联系你的家人帮你激活密保问题";
                break;
            case 160208:
            case 160212:
                msg = "您输入的手机号码不一致，请核对后再试试";
                break;
            case 160209:
                msg = "邀请信息不存在";
                break;
            case 160210:
                msg = "当前页面已失效，请重新打开链接";
                break;
            case 160211:
                msg = "邀请已失效，请联系邀请者撤销邀请并重新邀请";
                break;
            case 160214:
                msg = "该家庭不存在";
                break;
            case 160216:
                msg = "该用户已被邀请，请勿重复邀请";
                break;
            case 160217:
                msg = "您邀请的用户已经是其他家庭的爸爸&妈妈了，换个人邀请吧";
                break;
            case 160218:
                msg = "您邀请的用户加入的家庭已达上限，换个人邀请吧";
                break;
            case 160219:
                msg = "该角色已被邀请，请勿重复邀请";
                break;
            case 160220:
                msg = "您的操作太频繁了哦，请稍后再试";
                break;
            case 160222:
                msg = "接受邀请失败，请联系邀请人撤销并重新邀请";
                break;
            case 160223:
                msg = "您已经是某个家庭的成员了，无法创建新的家庭";
                break;
            // Any unlisted code, including the 0 that BaseNetHelper gets from a body without
            // "code", returns the marker.
            default:
                msg = "自定义错误码";
                break;
        }
        return msg;
    }

    /**
     * Token失效刷新
     */
    private static void refreshToken() {
        // Asks LoginTask for new tokens; the listener either stores the returned data or, on
        // failure, arranges the login-invalid dialog.
        LoginTask.getInstance().refreshToken(new LoginTask.OnRefreshTokenListener() {
            @Override
            public void success(RefreshTokenBean.DataBean bean) {
                // The current user object is changed in place with every field from the refresh
                // reply.
                UserBean userBean = UserManager.getInstance().getCurrentUserBean();
                userBean.setUserId(bean.getUserId());
                userBean.setAccessToken(bean.getAccessToken());
                userBean.setRefreshToken(bean.getRefreshToken());
                userBean.setExpireTime(bean.getExpireTime());
                userBean.setAppId(bean.getAppId());
                userBean.setAddTime(bean.getAddTime());
                userBean.setUpdateTime(bean.getUpdateTime());
                // The updated bean is persisted first, then UserManager.updateUser is called with
                // the user id taken from the reply.
                UserHelper.getInstance().insertOrUpdate(userBean);
                UserManager.getInstance().updateUser(userBean.getUserId());
            }

            @Override
            public void failed(int code) {
                // A dialog needs an Activity, so a listener is set on TokenInsertManager before
                // giveMeActivity is called; it is in place by the time an activity can be handed
                // to it.
                TokenInsertManager.getInstance().setListener(activity -> {
                    // Marks the user as logged out before the dialog is built.
                    UserManager.getInstance().setLogin(false);
                    //首页登录已失效,请重新登陆
                    View outLoginView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.user_info_invalid, null, false);
                    // Touching outside does not close it and the builder's button row is hidden,
                    // leaving the text view in the layout as the dialog's action.
                    KidsCustomDialog outLogin = new KidsCustomDialog.Builder(activity)
                            .setContentView(outLoginView)
                            .isCancelOutSide(false)
                            .isBtnLayoutGone(true)
                            .build();

                    AlphaTextView outLoginText = (AlphaTextView) outLoginView.findViewById(R.id.user_info_invalid);
                    outLoginText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Started from the application context, which has no task of its own,
                            // hence FLAG_ACTIVITY_NEW_TASK.
                            Intent intent = new Intent(KidsApplication.mApplication, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            KidsApplication.mApplication.startActivity(intent);
                        }
                    });
                    outLogin.show();
                });
                // Triggers delivery of an activity to the listener registered just above.
                TokenInsertManager.getInstance().giveMeActivity();
            }

        });
    }


    /**
     * Callback type accepted by setListener.
     */
    public interface OnTokenInvalidListener {
        /**
         * Token失效刷新回调
         */
        void tokenRefresh();
    }

    /**
     * Replaces any listener set earlier on the singleton.
     */
    public void setListener(OnTokenInvalidListener listener) {
        this.listener = listener;
    }
}
