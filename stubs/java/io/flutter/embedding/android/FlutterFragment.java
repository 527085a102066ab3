package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

/**
 * Stands for Flutter's FlutterFragment (not served): the fragment of the host activity that holds
 * the Flutter view. Its view is a plain FrameLayout standing for the FlutterView, into which the
 * host puts platform views; the plug-ins add their own fragments to its childFragmentManager.
 * Rendering Flutter is not rebuilt.
 */
public class FlutterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
