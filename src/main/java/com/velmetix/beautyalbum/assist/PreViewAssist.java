/*
 * Drives the full-screen preview pager: it builds a ViewPager adapter over the shared media list.
 * Each page is either a video page with a cover frame and tap-to-play, or a photo page with a
 * numbered selection badge whose taps go through DataManager. Video page views are tracked by
 * position. They are all paused when the user starts dragging and when onPause or destory is
 * called, and their cover is shown again on onResume. The host calls notifyDataSetChanged after
 * selection changes so every live page is rebuilt with fresh badge numbers. Page selections are
 * reported through PreViewAssistListener.
 */
package com.velmetix.beautyalbum.assist;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.velmetix.beautyalbum.R;
import com.velmetix.beautyalbum.bean.MediaFile;
import com.velmetix.beautyalbum.mananger.DataManager;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.velmetix.beautyalbum.output.PreviewActivity;
import com.velmetix.beautyalbum.view.RadioImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreViewAssist {

    PreviewActivity previewActivity;
    private List<MediaFile> mDatas;
    private List<MediaFile> mSellecteds;
    private ViewPager viewPager;
    private final PagerAdapter pagerAdapter;
    /**
     * Inflated video pages keyed by adapter position. Entries are added in instantiateItem and
     * dropped in destroyItem, so it holds only pages the pager keeps alive: the current one plus
     * up to four on each side.
     */
    private Map<Integer, View> videoViews;
    /**
     * Index of the last page reported by onPageSelected; it stays 0 until the first selection
     * event.
     */
    public int currentPostion;
    private PreViewAssistListener listener;

    public PreViewAssist(PreviewActivity previewActivity, List<MediaFile> datas, List<MediaFile> sellecteds, int position,PreViewAssistListener listener) {
        this.previewActivity = previewActivity;
        this.listener = listener;
        this.mDatas = datas;
        this.mSellecteds = sellecteds;
        videoViews = new HashMap<>();

        viewPager = (ViewPager) previewActivity.findViewById(R.id.vp_preview);
        pagerAdapter = new PagerAdapter() {

            // Number of pages still to be forced out after a data change; set to the item count in
            // notifyDataSetChanged.
            private int mChildCount = 0;

            @Override
            public void notifyDataSetChanged() {
                mChildCount = getCount();
                super.notifyDataSetChanged();
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes ViewPager destroy and re-instantiate the page, so
                // photo badges are rebuilt from the current selection. Each call uses up one unit.
                // For example, with 10 items and 9 live pages, all 9 get POSITION_NONE and the
                // counter ends at 1, after which the default POSITION_UNCHANGED applies.
                if (mChildCount > 0) {
                    mChildCount--;
                    return POSITION_NONE;
                }
                return super.getItemPosition(object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                MediaFile mediaFile = mDatas.get(position);
                // Only video pages are in videoViews; dropping the entry keeps pasueAllVideoView
                // and onResume from touching a page that is being removed.
                if (mediaFile.isVideo && videoViews.containsKey(position)) {
                    videoViews.remove(position);
                }
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final MediaFile mediaFile = mDatas.get(position);
                View inflate = null;
                if (mediaFile.isVideo) {
                    inflate = View.inflate(PreViewAssist.this.previewActivity, R.layout.item_video_preview,
                            null);
                    final VideoView vv = (VideoView) inflate.findViewById(R.id.vv_item_preview);
                    final ImageView iv = (ImageView) inflate.findViewById(R.id.iv_play_item_preview);
                    final ImageView ivFirst = (ImageView) inflate.findViewById(R.id.iv_first_item_preview);
                    RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.rl_root_item_preview);

                    // Tracked so pasueAllVideoView and onResume can reach this page's views later.
                    videoViews.put(position, inflate);
                    vv.setVideoURI(Uri.parse(mediaFile.path));

                    // When the clip first finishes it is restarted and set to loop; once looping
                    // is on, the player repeats by itself.
                    vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.start();
                            mp.setLooping(true);
                        }
                    });
                    // Returning true marks the error as handled, which keeps MediaPlayer from
                    // going on to call the completion listener that would restart the clip.
                    vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            vv.stopPlayback();
                            return true;
                        }
                    });

                    vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // The cover image stays up until the first video frame is actually
                            // drawn, so the page is not left blank between start and first frame.
                            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {

                                @Override
                                public boolean onInfo(MediaPlayer arg0, int what, int arg2) {
                                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                        ivFirst.setVisibility(View.GONE);
                                    }
                                    return true;
                                }
                            });
                        }
                    });
                    // Glide decodes a frame of the local video file as the still cover shown
                    // before playback.
                    Glide.with(AlbumManager.getInstance().getApplicationContext())
                            .load(Uri.parse("file://" + mediaFile.path))
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .fitCenter()
                            .into(ivFirst);

                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("fuck", "onClick: ");
                            // The play icon doubles as the playback state. Visible means paused or
                            // not started, so a tap starts playback and hides it; otherwise the
                            // tap pauses and shows it.
                            if (iv.getVisibility() == View.VISIBLE) {
                                //点击后开始播放
                                vv.start();
                                iv.setVisibility(View.GONE);
                            } else {
                                vv.pause();
                                iv.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    inflate = View.inflate(PreViewAssist.this.previewActivity, R.layout.item_photo_preview,
                            null);
                    final ImageView iv = (ImageView) inflate.findViewById(R.id.iv_item_preview);
                    final RadioImageView riv = (RadioImageView) inflate.findViewById(R.id.riv_item_preview);
                    Glide.with(AlbumManager.getInstance().getApplicationContext())
                            .load(Uri.parse("file://" + mediaFile.path))
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .fitCenter()
                            .into(iv);
                    // The badge gets its page position, chosen flag and number. The number is the
                    // 1-based place in the selection list, so the third selected file shows 3; an
                    // unselected file gets -1.
                    riv.setPosition(position);
                    riv.setIsChoose(mediaFile.isSellect);
                    if (mSellecteds.contains(mediaFile)) {
                        riv.setNumber(mSellecteds.indexOf(mediaFile) + 1);
                    } else {
                        riv.setNumber(-1);
                    }

                    // Toggles selection through DataManager using the position handed back by the
                    // view. The returned flag is the state after the toggle, and it stays false
                    // when the selection cap refuses the add.
                    riv.setOnMyClickListener(new RadioImageView.OnMyClickListener() {
                        @Override
                        public boolean onClick(int position) {
                            MediaFile mediaFile = mDatas.get(position);
                            DataManager.getInstance().reverseSellected(mediaFile);
                            return mediaFile.isSellect;
                        }
                    });
                }
                // The view is both added to the container and returned as the key object that
                // isViewFromObject compares.
                container.addView(inflate);
                return inflate;
            }
        };

        // The listener is attached before the adapter and starting page are set, so the jump to
        // the starting page can already report through onPageSelected.
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // Keeps four pages on each side alive, which bounds how many entries videoViews holds.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * Pauses every tracked video and shows its play icon. The cover is hidden only when playback
     * has moved past position 0, so a clip that was never started keeps its still frame.
     */
    private void pasueAllVideoView() {
        for (View view : videoViews.values()) {
            VideoView vv = (VideoView) view.findViewById(R.id.vv_item_preview);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_play_item_preview);
            ImageView ivFirst = (ImageView) view.findViewById(R.id.iv_first_item_preview);
            if (vv != null) vv.pause();

            if (iv != null) iv.setVisibility(View.VISIBLE);

            if (ivFirst != null && vv != null && vv.getCurrentPosition() != 0) ivFirst.setVisibility(View.GONE);
        }
    }


    public void notifyDataSetChanged() {
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the cover back over every tracked video page; the rendering-start info callback hides
     * it again once a frame draws.
     */
    public void onResume() {
        for (View view : videoViews.values()) {
            ImageView ivFirst = (ImageView) view.findViewById(R.id.iv_first_item_preview);
            if (ivFirst != null) {
                ivFirst.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onPause() {
        pasueAllVideoView();
    }

    public void destory() {
        pasueAllVideoView();
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPostion = position;
            if (listener != null) listener.onPageChanged(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so videos are paused as soon as the user
            // starts swiping, before a new page is selected.
            if (state == 1) {
                pasueAllVideoView();
            }
        }
    };

    public interface PreViewAssistListener{
        void onPageChanged(int position);
    }
}
