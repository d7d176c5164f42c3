/*
 * Finds the launcher activity through the package manager and builds it with Robolectric's full
 * create-start-resume setup. It then prints the backend address read from a system property, the
 * activity's class and title, and a depth-first dump of its visible views as field, text or button
 * lines.
 */
package com.teldatro.jietucar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.jietucar.app.JietuApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (left out of the normal test run): brings up the replacement backend,
 * starts the app's launcher screen against it under Robolectric and prints what the screen shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent by reflection, so the screen shown is whichever
        // activity the manifest marks as launcher; asSubclass throws ClassCastException at once if
        // that class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        waitUntil(() -> true);
        System.out.println("backend: " + System.getProperty(JietuApplication.API_PROPERTY));
        System.out.println("screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view returns before the recursion below, so its whole subtree is
        // left out of the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // An empty field prints its hint in parentheses instead of its text, so the output
            // still tells the fields apart.
            System.out.println("  field: " + (field.length() > 0 ? field.getText() : "(" + field.getHint() + ")"));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            // EditText was handled above even though it extends TextView; here any other text view
            // with text counts as a button when it is a Button or has a click listener.
            boolean button = view instanceof Button || view.hasOnClickListeners();
            System.out.println((button ? "  button: " : "  text: ") + ((TextView) view).getText());
        } else if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            System.out.println("  button: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
