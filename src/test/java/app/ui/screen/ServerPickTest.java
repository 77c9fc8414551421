/*
 * Covers the server picker. The home fragment's server button opens ServersActivity, whose rows
 * each show a name, an icon and a check mark taken from ServerHolder.selectedServer. Tapping a row
 * sets that static and finishes the picker, and the home fragment shows the new server after it
 * resumes. The tests also check that saving an empty server list empties the picker, and that a
 * list saved in the prefs replaces the bundled three at startup. ServerHolder and the prefs are
 * shared statics, so setUp selects the first bundled server and tearDown removes the saved list.
 */
package app.ui.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.init.AppInitTask;
import app.install.ActionStateHolder;
import app.install.ActionType;
import app.install.AppConfigStore;
import app.session.ServerHolder;
import app.ui.HomeFragment;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.tokNormal.TokApplication;
import com.gt.billiard.pro.ui.MainActivity;
import com.gt.billiard.pro.ui.v.ServersActivity;
import com.gt.billiard.pro.ui.v.Time3Activity;
import com.gt.billiard.pro.vray.TokServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ServerPickTest {

    @Before
    public void setUp() {
        idle();
        ActionStateHolder.currentAction = ActionType.ActionNull;
        // These statics carry over from other tests in the same process, so each is reset before
        // any activity reads it.
        MainActivity.sharedState.setValue(Boolean.FALSE);
        Time3Activity.isFirstLaunch = false;
        // Each test starts with the first bundled server selected; the first test expects home to
        // show it as United States.
        ServerHolder.selectedServer = (TokServer) ServerHolder.servers.get(0);
    }

    @After
    public void tearDown() {
        // The prefs outlive the test; a saved list would replace the bundled one in later tests.
        AppConfigStore.getPrefs().edit().remove("tokServers").commit();
    }

    @Test
    public void pickingAServerMovesTheCheckAndUpdatesHome() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View home = ((HomeFragment) main.get().vpnTab.getValue()).mView;
        TextView name = home.findViewById(R.id.tv_name);
        assertEquals("United States", name.getText().toString());

        home.findViewById(R.id.btn_server).performClick();
        idle();
        // The click starts ServersActivity through an intent, and the test builds that screen from
        // the same intent.
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ServersActivity.class.getName(), open.getComponent().getClassName());
        ServersActivity screen = Robolectric.buildActivity(ServersActivity.class, open).setup().get();
        ViewGroup list = screen.findViewById(R.id.rv_server);
        // Three bundled servers give three rows, and only the row of the selected server, index 0,
        // carries the checked icon.
        assertEquals(3, list.getChildCount());
        assertRow(list, 0, "United States", R.mipmap.ic_server_us, true);
        assertRow(list, 1, "Japan", R.mipmap.ic_server_jp, false);
        assertRow(list, 2, "Germany", R.mipmap.ic_server_de, false);

        // Tapping row 1 sets selectedServer to the second server and finishes the picker within
        // the click itself, with no idle needed.
        list.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertSame(ServerHolder.servers.get(1), ServerHolder.selectedServer);

        // Back on home, the resumed fragment shows the new server.
        main.pause().resume();
        idle();
        assertEquals("Japan", name.getText().toString());
        // Both the name text and the server icon on home follow the new selection.
        assertEquals(R.mipmap.ic_server_jp, iconOf(home.findViewById(R.id.iv_server)));

        // A new picker built without an intent reads the static selection, so the check mark has
        // moved to row 1.
        ServersActivity again = Robolectric.buildActivity(ServersActivity.class).setup().get();
        list = again.findViewById(R.id.rv_server);
        assertRow(list, 0, "United States", R.mipmap.ic_server_us, false);
        assertRow(list, 1, "Japan", R.mipmap.ic_server_jp, true);

        // The toolbar's back closes the list and keeps the selection.
        ViewGroup toolbar = again.findViewById(R.id.toolbar);
        // The back button is found by its type among the toolbar's children, not by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(again.isFinishing());
        assertSame(ServerHolder.servers.get(1), ServerHolder.selectedServer);
    }

    @Test
    public void noSelectionChecksNoRowAndAnEmptyListShowsNoRows() {
        // With no selection no row matches, so every row shows the unchecked icon.
        ServerHolder.selectedServer = null;
        ViewGroup list = serverList();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(R.mipmap.ic_uncheck, iconOf(list.getChildAt(i).findViewById(R.id.iv_check)));
        }

        // A remote config with no servers empties the list.
        AppConfigStore.saveServers("[]");
        // Saving an empty array both empties the list and leaves selectedServer null.
        assertEquals(0, serverList().getChildCount());
        assertNull(ServerHolder.selectedServer);
    }

    @Test
    public void theSavedListWinsOverTheBundledOne() {
        // Written straight into the prefs so that only startup's reading of the key is tested; the
        // icon uses a real mipmap id so the row's icon can be compared.
        AppConfigStore.getPrefs().edit().putString("tokServers",
                "[{\"name\":\"Saved\",\"ip\":\"192.0.2.99\",\"iconId\":" + R.mipmap.ic_server_de + "}]").commit();
        ServerHolder.selectedServer = null;
        // The app's startup, as on the next launch.
        new AppInitTask(4, TokApplication.instance).invoke();
        idle();

        ViewGroup list = serverList();
        assertEquals(1, list.getChildCount());
        // With none selected, the first server of the list becomes the selected one.
        assertRow(list, 0, "Saved", R.mipmap.ic_server_de, true);
    }

    /**
     * Builds a new picker on each call, so its rows reflect the statics at that moment.
     */
    private static ViewGroup serverList() {
        return Robolectric.buildActivity(ServersActivity.class).setup().get().findViewById(R.id.rv_server);
    }

    /**
     * Checks one row's name, server icon and check mark; the checked row shows ic_checked and
     * every other row shows ic_uncheck.
     */
    private static void assertRow(ViewGroup list, int position, String name, int icon, boolean checked) {
        View row = list.getChildAt(position);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(icon, iconOf(row.findViewById(R.id.iv_server)));
        assertEquals(checked ? R.mipmap.ic_checked : R.mipmap.ic_uncheck, iconOf(row.findViewById(R.id.iv_check)));
    }

    private static int iconOf(View image) {
        // Returns the resource id Robolectric recorded when the drawable was created, so icons are
        // compared by id rather than by pixels.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
