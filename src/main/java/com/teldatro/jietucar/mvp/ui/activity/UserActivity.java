package com.teldatro.jietucar.mvp.ui.activity;

import android.app.Activity;

/**
 * Template leftover named by UserComponent. Nothing starts it and nothing is injected into it; it
 * exists only so that UserComponent compiles.
 */
public class UserActivity extends Activity {
}
