package ar.com.zenvitix.appkraft.scrollviewtricks;

import android.util.Log;
import android.view.View;

/**
 * 
 * Example ScrollViewCallbacks implementation. Scroll = vertical scroll.
 * 
 * According to the scroll state (verticalScroll, translationY) the implementation will hide and show a particular view as necessary.
 * 
 *
 */
public class QuickReturnScrollViewCallbacks implements ObservableScrollView.Callbacks {
   /**
    * ONSCREEN makes the view follow the placeholder, OFFSCREEN keeps it hidden, and RETURNING
    * slides it back in as the user scrolls up.
    */
   private static final int STATE_ONSCREEN = 0;
   private static final int STATE_OFFSCREEN = 1;
   private static final int STATE_RETURNING = 2;
   /**
    * These are static, so every instance shares them. Both are read on each scroll event.
    */
   static int mQuickReturnHeight;
   static int mCachedVerticalScrollRange;
   View mQuickReturnView;
   View mPlaceholderView;
   ObservableScrollView mObservableScrollView;
   /**
    * Lowest translationY seen while offscreen. In RETURNING it is the anchor that the return
    * distance is measured from.
    */
   private int mMinRawY = 0;
   private int mState = STATE_ONSCREEN;

   public QuickReturnScrollViewCallbacks(View quickReturnView, View placeholderView, ObservableScrollView observableScrollView) {
      super();
      mQuickReturnView = quickReturnView;
      mPlaceholderView = placeholderView;
      mObservableScrollView = observableScrollView;
   }

   // scrollY 	: vertical scroll. The Y scroll the page has gone down or up 
   @Override
   public void onScrollChanged() {
      int	cummulativeLenght = mCachedVerticalScrollRange - mObservableScrollView.getHeight() ;	// lenght inthe scroll
      int	cummulativeScroll = mObservableScrollView.getScrollY(); // lo que scrolee hasta el momento
      // Clamps to the maximum scroll, so overscroll past the end does not push the view further.
      int trackBar = Math.min(cummulativeLenght, cummulativeScroll);
      
      int arranque = mPlaceholderView.getTop();
      
      int translationY = arranque - trackBar;
      
      switch (mState) {
      case STATE_OFFSCREEN:
         // Keeps tracking the minimum while the user scrolls down. Any move back up starts the
         // return.
         if (translationY <= mMinRawY) {
            mMinRawY = translationY;
         } else {
            mState = STATE_RETURNING;
         }
         break;
      case STATE_ONSCREEN:
         // Leaves ONSCREEN only once the placeholder is more than the view's full height above the
         // top.
         if (translationY < -mQuickReturnHeight) {
            mState = STATE_OFFSCREEN;
            mMinRawY = translationY;
         }
         break;
      case STATE_RETURNING: {
         // Distance scrolled up since the minimum, offset so the view starts fully hidden.
         // Example: height 100, min -500 and now -460 give -60, so 40 px show.
         int returningY = (translationY - mMinRawY) - mQuickReturnHeight;
         // Fully shown: pin the view at 0 and move the anchor, so scrolling down starts hiding it
         // again at once.
         if (returningY > 0) {
            mMinRawY = translationY - mQuickReturnHeight;
            returningY = 0;
         }

         // The placeholder is back on screen, so the view follows it again.
         if (translationY > 0) {
            mState = STATE_ONSCREEN;
            returningY = translationY;
         }

         if (returningY < -mQuickReturnHeight) {
            mState = STATE_OFFSCREEN;
            mMinRawY = translationY;
         }
         translationY = returningY;
         break;
      }
      default:
         translationY = 0;
         break;
      }
      
      ViewHelper.setTranslationY(mQuickReturnView, translationY);
   }
  
   /**
    * called when the user touches
    */
   @Override
   public void onDownMotionEvent() {
      Log.d("lnb_plantel","======[ onDownMotionEvent ]======");
   }

   /**
    * called when the user lifts a finger
    */
    @Override
  public void onUpOrCancelMotionEvent() {
	   Log.d("lnb_plantel","======[ onUpOrCancelMotionEvent ]======");
   }
}
