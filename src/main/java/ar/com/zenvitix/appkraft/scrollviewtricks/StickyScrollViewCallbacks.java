package ar.com.zenvitix.appkraft.scrollviewtricks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 *
 * Example ScrollViewCallbacks implementation. Scroll = vertical scroll.
 *
 * According to the scroll state (verticalScroll, translationY) the implementation will hide and show a particular view as necessary.
 */
public class StickyScrollViewCallbacks implements ObservableScrollView.Callbacks{

   private static final int _darkenColor = Color.parseColor("#ff000000");
   View mStickyView;
   View mPlaceholderView;
   ObservableScrollView mObservableScrollView;

   public StickyScrollViewCallbacks(View stickyView, View placeholderView, ObservableScrollView observableScrollView) {
      super();
      mStickyView = stickyView;
      mPlaceholderView = placeholderView;
      mObservableScrollView = observableScrollView;
   }

   // scrollY 	: vertical scroll. The Y scroll the page has gone down or up
   @Override
   public void onScrollChanged() {
      // This value is only logged. The next statement recomputes it.
      int translationY = mPlaceholderView.getTop() - (int) (mObservableScrollView.getScrollY() /0.75);
      Log.d("lnb_plantel", "valor :" + translationY);
      // Dividing by 0.75 moves the view 4/3 as fast as the scroll. Example: top 300 and scrollY
      // 150 give 300 - 200 = 100. Max with 0 pins it at the top.
      translationY = Math.max( 0 , mPlaceholderView.getTop() - (int) (mObservableScrollView.getScrollY() /0.75)  ) ;
     
      ViewHelper.setTranslationY(mStickyView, translationY);
   }

   /**
    * called when the user touches
    */
   @Override
   public void onDownMotionEvent() {
   }

   /**
    * called when the user lifts a finger
    */
    @Override
  public void onUpOrCancelMotionEvent() {
   }

}
