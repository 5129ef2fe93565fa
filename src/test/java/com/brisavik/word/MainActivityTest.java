/*
 * Checks that MainActivity starts on the home tab with its tab marked selected and asks for read
 * storage permission. It then checks that tapping each bottom tab shows the matching fragment in
 * the content container.
 */
package com.brisavik.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.brisavik.word.manager.PermissionMgr;
import com.brisavik.word.ui.activity.MainActivity;
import com.brisavik.word.ui.fragment.DocFragment;
import com.brisavik.word.ui.fragment.HomeFragment;
import com.brisavik.word.ui.fragment.MeFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    private static Class<?> shown(MainActivity main) {
        // fl_content is the container that holds the fragment of the current tab. Calling
        // findFragmentById on it gives the tab now shown.
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        return fragment.getClass();
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        MainActivity main = launch();
        assertEquals(HomeFragment.class, shown(main));
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        // Only the first requested permission is compared.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[0]
                .equals(PermissionMgr.READ_EXTERNAL_STORAGE));

        tap(main, R.id.tv_doc);
        assertEquals(DocFragment.class, shown(main));
        tap(main, R.id.tv_me);
        assertEquals(MeFragment.class, shown(main));
        tap(main, R.id.tv_home);
        assertEquals(HomeFragment.class, shown(main));
    }
}
