/*
 * For each screen, pairs an activity or fragment class with its layout, and inflates that layout
 * through a plain AppCompatActivity host. It then builds the screen's generated ButterKnife
 * binding reflectively. The binding constructor looks up and casts every bound view, so a missing
 * id or a view of the wrong type throws and fails the test. Activities are only instantiated,
 * never created, so their own setup code does not run and only the binding touches the inflated
 * views. Each binding is unbound at once so no view stays referenced between screens.
 */
package com.elnenor.kidscamera.create;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.activity.BurstSelectLargeActivity;
import com.elnenor.kidscamera.create.activity.CameraPreviewActivity;
import com.elnenor.kidscamera.create.activity.CameraPreviewFullActivity;
import com.elnenor.kidscamera.create.activity.LabelGoodsSearchActivity;
import com.elnenor.kidscamera.create.activity.LabelLocationSearchActivity;
import com.elnenor.kidscamera.create.activity.PhotoEditActivity;
import com.elnenor.kidscamera.create.activity.SaveWorkActivity;
import com.elnenor.kidscamera.create.activity.VideoEditActivity;
import com.elnenor.kidscamera.create.actstickermanage.ActStickerManageActivity;
import com.elnenor.kidscamera.create.fragment.BurstLabelSelectFragment;
import com.elnenor.kidscamera.create.fragment.BurstLabelSortFragment;
import com.elnenor.kidscamera.create.fragment.LabelSelectFragment;
import com.elnenor.kidscamera.create.fragment.LabelSortFragment;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreManageActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.FilterDetailsActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.StickerDetailsActivity;
import com.elnenor.kidscamera.create.storenetwork.fragment.FilterFragment;
import com.elnenor.kidscamera.create.storenetwork.fragment.FilterManageFragment;
import com.elnenor.kidscamera.create.storenetwork.fragment.StickerFragment;
import com.elnenor.kidscamera.create.storenetwork.fragment.StickerManagerFragment;

import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each screen's layout holds every view its binding looks up, of the type it casts to, so the
 * screens of the camera, editors, labels and store can bind.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateLayoutsTest {

    /**
     * Looks up the class named after the target's runtime class plus "_ViewBinding" and calls its
     * (target, View) constructor, where all lookups happen. A class with no bindings has no such
     * class and throws ClassNotFoundException. A failing lookup surfaces as an
     * InvocationTargetException.
     */
    private static void bind(Object target, View source) throws Exception {
        Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
        ((Unbinder) binding.getConstructor(target.getClass(), View.class).newInstance(target, source)).unbind();
    }

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // Each row is {screen class, layout id}; the casts in the loop below rely on this shape.
        Object[][] screens = {
                {CameraPreviewActivity.class, R.layout.activity_camera_preview},
                {CameraPreviewFullActivity.class, R.layout.activity_camera_preview_full},
                {PhotoEditActivity.class, R.layout.activity_photo_edit},
                {VideoEditActivity.class, R.layout.activity_video_edit},
                {SaveWorkActivity.class, R.layout.activity_save_picture},
                {BurstSelectLargeActivity.class, R.layout.activity_burst_select_large},
                {LabelGoodsSearchActivity.class, R.layout.activity_label_goods},
                {LabelLocationSearchActivity.class, R.layout.activity_label_location},
                {ActStickerManageActivity.class, R.layout.activity_actstickermanage},
                {AssetStoreActivity.class, R.layout.activity_assetstore},
                {AssetStoreManageActivity.class, R.layout.activity_assetstoremanage},
                {FilterDetailsActivity.class, R.layout.activity_filterdetails},
                {StickerDetailsActivity.class, R.layout.activity_stickerdetails},
                {CameraLineActivity.class, R.layout.activity_camera_line},
                {GifEditActivity.class, R.layout.activity_gif_edit},
                {ActivityGifSave.class, R.layout.activity_gifsave},
        };
        // Set up fully so the inflater below uses the host's themed context, which AppCompat
        // widgets in the layouts need.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        LayoutInflater inflater = LayoutInflater.from(host);
        for (Object[] screen : screens) {
            // get() returns the activity without running its lifecycle. Inflating with a null
            // parent returns the layout's root without attaching it anywhere.
            bind(Robolectric.buildActivity((Class<AppCompatActivity>) screen[0]).get(), inflater.inflate((int) screen[1], null));
        }
        // Fragments are constructed directly. Two pairs share fragment_label_select, two share
        // fragment_label_sort and two share fragment_cameraline, so each of these layouts must
        // satisfy both bindings.
        Object[][] pages = {
                {new LabelSelectFragment(), R.layout.fragment_label_select},
                {new BurstLabelSelectFragment(), R.layout.fragment_label_select},
                {new LabelSortFragment(), R.layout.fragment_label_sort},
                {new BurstLabelSortFragment(), R.layout.fragment_label_sort},
                {new FilterFragment(), R.layout.fragment_filter_assetstore},
                {new StickerFragment(), R.layout.fragment_stick_assetstore},
                {new FilterManageFragment(), R.layout.fragment_filter_filtermanager},
                {new StickerManagerFragment(), R.layout.fragment_sticker_stickermanager},
                {new CameraLineFragment(), R.layout.fragment_cameraline},
                {new BuiltCameraLineFragment(), R.layout.fragment_cameraline},
        };
        for (Object[] page : pages) {
            // The Fragment cast only checks the entry's type; bind still uses the fragment's own
            // runtime class to find its binding.
            bind((Fragment) page[0], inflater.inflate((int) page[1], null));
        }
    }
}
