package com.garriren.merchant.start;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.workbench.fragment.WorkbenchFragment;

import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/** Test support for the start and the main shell: Main after a login, the texts a view shows, and exits. */
final class Shell {
    private Shell() {
    }

    /** logs in as the user does, starts Main as the login screen does and waits for its update offer (the seed has a newer version) */
    static MainActivity main(String phone) {
        StandIn.login(phone);
        MainActivity main = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        StandIn.waitUntil(() -> StandIn.popup() != null && StandIn.withText(StandIn.popup(), "立即更新") != null);
        return main;
    }

    /** Main with its update offer put off */
    static MainActivity mainUpdateSkipped(String phone) {
        MainActivity main = main(phone);
        StandIn.click(StandIn.popup(), "暂不更新");
        return main;
    }

    /** the tab fragment of the given type that Main hosts */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in Main");
    }

    static WorkbenchFragment workbench(MainActivity main) {
        return tab(main, WorkbenchFragment.class);
    }

    /** the workbench tile titled `title` (its clickable cell), once the tiles have loaded */
    static View tile(WorkbenchFragment workbench, String title) {
        StandIn.waitUntil(() -> StandIn.withText(workbench.binding.gvLogo, title) != null);
        View view = StandIn.withText(workbench.binding.gvLogo, title);
        while (view.getId() != R.id.ll_go) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** the visible texts under root, in layout order */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** thrown in place of ending the process */
    static final class Exit extends SecurityException {
        Exit() {
            super("System.exit");
        }
    }

    /** runs the action with System.exit turned into an Exit; true when the app asked to end the process */
    @SuppressWarnings("removal")
    static boolean exits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit();
            }
        });
        try {
            action.run();
            return false;
        } catch (Exit exit) {
            return true;
        } finally {
            System.setSecurityManager(before);
        }
    }
}
