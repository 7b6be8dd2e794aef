/*
 * ButterKnife binding for SplashView. The constructor looks up the required progress bar in the
 * source view and assigns it to mSpinner. unbind clears that field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package ar.com.zenvitix.splash.view;

import android.view.View;
import android.widget.ProgressBar;

import ar.com.zenvitix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashView_ViewBinding implements Unbinder {
  private SplashView target;

  public SplashView_ViewBinding(SplashView target, View source) {
    this.target = target;

    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.progressBarhome, "field 'mSpinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
  }
}
