package com.dranotix.presencesdk.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Base of the SDK's screens: each sets its layout before onCreate and hands its toolbar in as the action bar. */
public abstract class TmxBaseActivity extends AppCompatActivity {

    public abstract Toolbar getToolbar();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getToolbar());
    }
}
