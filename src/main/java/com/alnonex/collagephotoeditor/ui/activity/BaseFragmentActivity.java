package com.alnonex.collagephotoeditor.ui.activity;

/**
 * Base of the screens that host the photo picker's framework fragments.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
