/*
 * Runs the all-comments page against a local JDK HttpServer on 127.0.0.1. The kidscamera.server
 * system property carries the server's port to the app. Each path answers fixed JSON and records
 * the last request body it got, so the tests can check what the page sent. Before each test the
 * property is set, the SocialNetHelper singleton is cleared through reflection, and the current
 * user becomes 8. After each test the server stops, the property is cleared and the singleton is
 * cleared again. The list holds a header row plus one row per comment, so two comments make three
 * rows.
 */
package com.elnenor.kidscamera.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The all-comments page lists the comments of the album it is given, adds a sent comment and
 * deletes one only for its writer or the album's owner.
 */
@RunWith(RobolectricTestRunner.class)
public class AllCommentsActivityTest {
    private HttpServer server;
    /**
     * The server's handler thread writes request bodies here while the test thread reads them,
     * hence the concurrent map.
     */
    private final Map<String, String> requests = new ConcurrentHashMap<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/services/community/comments/all", "{\"code\":200,\"data\":["
                + "{\"id\":1,\"reviewId\":7,\"reviewName\":\"a\",\"reviewInfo\":\"first\"},"
                + "{\"id\":2,\"reviewId\":8,\"reviewName\":\"b\",\"reviewInfo\":\"second\"}]}");
        // The sent comment comes back with id 3 and reviewId 8, the current user, and becomes a
        // fourth row.
        answer("/services/community/comments/do", "{\"code\":200,\"data\":{\"id\":3,\"reviewId\":8,\"reviewInfo\":\"third\"}}");
        answer("/services/community/comments/del", "{\"code\":200,\"success\":true}");
        server.start();
        // The base URL ends in a slash, and the context paths are resolved against it.
        System.setProperty("kidscamera.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        resetSocialNetHelper();
        // User 8 wrote comment 2 (reviewId 8) but not comment 1 (reviewId 7); the delete test
        // relies on this.
        KidsUser.USER_USERID = 8;
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        System.clearProperty("kidscamera.server");
        resetSocialNetHelper();
    }

    /** The helper keeps the server it was built with, so each test builds it anew. */
    private static void resetSocialNetHelper() throws Exception {
        // Setting the static instance field to null makes the next getInstance build a helper that
        // sees the current property.
        Field instance = SocialNetHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void answer(final String path, String json) {
        final byte[] body = json.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            // The whole request body is read before answering, and it is stored once the response
            // has gone out.
            try (InputStream stream = exchange.getRequestBody()) {
                byte[] buffer = new byte[1024];
                // Reads in 1024-byte chunks until read stops returning a positive count.
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    in.write(buffer, 0, n);
                }
            }
            // The content length is the UTF-8 byte count of the body, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // Stored under the path, replacing any earlier request to the same path.
            requests.put(path, in.toString("UTF-8"));
        });
    }

    private AllCommentsActivity open(long ownerId) {
        // Album 42 and the given owner id go in as extras, and the list request must then carry
        // albumId 42.
        Intent intent = new Intent().putExtra("ALBUM_ID", 42).putExtra("ALBUM_OWNER_ID", ownerId);
        AllCommentsActivity activity = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        // Three rows: the header and the two comments from the fixed reply.
        awaitRows(activity, 3);
        return activity;
    }

    private RecyclerView awaitRows(AllCommentsActivity activity, int rows) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_all_comments);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
        // before the count assertion fails.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() != rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        // Measures and lays the list out at exactly 1080 by 1920, so its rows are bound to view
        // holders that text() and deleteOf() can find by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCommentsOfTheAlbumItIsGiven() {
        RecyclerView list = awaitRows(open(7), 3);
        assertTrue(requests.get("/services/community/comments/all").contains("\"albumId\":42"));
        assertEquals("共2条评论", text(list, 0, R.id.tv_comment_size));
        assertEquals("first", text(list, 1, R.id.tv_comment_all));
        assertEquals("second", text(list, 2, R.id.tv_comment_all));
    }

    @Test
    public void aSentCommentIsAddedToTheAlbum() {
        AllCommentsActivity activity = open(7);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("third");
        activity.findViewById(R.id.tv_send_comment).performClick();
        // Four rows: the header and three comments.
        RecyclerView list = awaitRows(activity, 4);
        String sent = requests.get("/services/community/comments/do");
        assertTrue(sent.contains("\"albumId\":42") && sent.contains("\"reviewInfo\":\"third\""));
        assertEquals("third", text(list, 3, R.id.tv_comment_all));
    }

    @Test
    public void onlyTheWriterOrTheOwnerMayDeleteAComment() {
        AllCommentsActivity activity = open(7);
        RecyclerView list = awaitRows(activity, 3);
        // Comment 1 was written by user 7, the owner passed to open. The signed-in user 8 is
        // neither its writer nor the owner, so its delete entry is gone.
        assertEquals(View.GONE, deleteOf(list, 1).getVisibility());
        View delete = deleteOf(list, 2);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // After the delete two rows remain, and comment 1 is still at row 1.
        list = awaitRows(activity, 2);
        // The comment id is sent as the string "2".
        assertTrue(requests.get("/services/community/comments/del").contains("\"commentId\":\"2\""));
        assertEquals("first", text(list, 1, R.id.tv_comment_all));
    }

    private static View deleteOf(RecyclerView list, int position) {
        // The row's more icon opens a popup, and the delete view is read from the application's
        // latest popup.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more_all).performClick();
        return shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView().findViewById(R.id.tv_comment_delete);
    }
}
