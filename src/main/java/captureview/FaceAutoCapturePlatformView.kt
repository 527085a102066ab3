/*
 * A Flutter PlatformView backed by a FragmentContainerView. The fragment is added on first attach,
 * because only then can the Flutter fragment's child manager be reached through the context's
 * activity.
 */
package captureview

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import io.flutter.embedding.android.FlutterFragment
import io.flutter.plugin.platform.PlatformView
import ixvovia.pigeon.ResourceIds

/**
 * The face auto-capture view: once its container is attached, the fragment is added to the
 * FlutterFragment's children in it; dispose removes the fragment.
 */
class FaceAutoCapturePlatformView(private val context: Context, private val fragment: Fragment) : PlatformView {
  private val containerView = FragmentContainerView(context).apply {
    // A fixed id, so the add transaction targets this container.
    id = ResourceIds.firstResourceId
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // Removed on its first call, so a later re-attach does not add the fragment again.
        v.removeOnAttachStateChangeListener(this)
        // commit is asynchronous, so the fragment is added after this callback returns.
        flutterFragment().childFragmentManager.beginTransaction().add(v.id, fragment).commit()
      }

      override fun onViewDetachedFromWindow(v: View) = Unit
    })
  }

  /**
   * Walks ContextWrapper base contexts to a FragmentActivity, then takes its first
   * FlutterFragment; first() throws NoSuchElementException if either is absent.
   */
  private fun flutterFragment(): FlutterFragment =
    generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<FragmentActivity>().first()
      .supportFragmentManager.fragments.filterIsInstance<FlutterFragment>().first()

  override fun getView(): View = containerView

  override fun dispose() {
    val fragmentManager = flutterFragment().childFragmentManager
    // Skipped once state is saved, where commitNow would throw IllegalStateException; the fragment
    // then stays attached.
    if (!fragmentManager.isStateSaved) {
      fragmentManager.beginTransaction().remove(fragment).commitNow()
    }
  }
}
