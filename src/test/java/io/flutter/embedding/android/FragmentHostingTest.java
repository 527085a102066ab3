package io.flutter.embedding.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A platform view's fragment, added to the FlutterFragment's children, runs the real lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHostingTest {

    public static class ViewFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(requireContext());
        }
    }

    @Test
    public void addedFragmentIsAttachedResumedAndDestroyedOnRemoval() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterFragment flutterFragment = new FlutterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flutterFragment).commitNow();
        FragmentContainerView container = new FragmentContainerView(activity);
        container.setId(View.generateViewId());
        ((ViewGroup) flutterFragment.requireView()).addView(container);

        ViewFragment fragment = new ViewFragment();
        flutterFragment.getChildFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        assertSame(container, fragment.requireView().getParent());
        Lifecycle lifecycle = fragment.getLifecycle();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());

        flutterFragment.getChildFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
        assertEquals(0, container.getChildCount());
    }
}
