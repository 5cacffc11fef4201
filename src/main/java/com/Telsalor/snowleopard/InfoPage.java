package com.Telsalor.snowleopard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy policy page, opened from the grid's privacy link.
 */
public class InfoPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The policy text is the first child of the layout's root group, as SecongPageTest reads
        // it.
        setContentView(R.layout.activity_info_page);
    }
}
