package com.app.core.module.ui;

import android.app.Activity;

/**
 * The one screen the risk block screen lets open without locking again (RiskActivity compares
 * created screens with this class by name).
 */
public class ExemptActivity extends Activity {
}
