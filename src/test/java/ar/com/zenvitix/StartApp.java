/*
 * Prints its results to standard output as lines starting "screen:", "title:" and "text:", two
 * screens in all. It first starts TestServer so the app's requests go through the proxy it sets,
 * and resolves the launcher activity from the package manager. It then builds that activity
 * through create, start and resume. It waits through TestServer.idleUntil for the next started
 * intent and builds that screen with the very same intent.
 */
package ar.com.zenvitix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): does the host's part. Starts the replacement servers, launches the
 * manifest's launcher activity, lets the app's code run until it opens its next screen, and
 * prints the screen reached: the activity, its action-bar title and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first matching launcher is taken. With none declared, get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, PackageManager.MATCH_ALL).get(0);
        ActivityInfo info = launcher.activityInfo;
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> first = Class.forName(info.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(first, launch).setup().get();
        print(screen);

        Activity current = screen;
        // peek leaves the intent queued, so the next line can take it. idleUntil fails with an
        // AssertionError when no screen starts within 10 s.
        TestServer.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
        Intent next = shadowOf(current).getNextStartedActivity();
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The started intent is passed on unchanged, so its extras reach the second screen.
        print(Robolectric.buildActivity(nextClass, next).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        // For AppCompat activities the support action bar's title is used. The window title is
        // used when there is no such bar or the activity is not AppCompat.
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        System.out.println("title: " + title);
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A hidden or gone view is skipped together with its whole subtree, so texts inside a
        // collapsed container are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons are TextViews, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
