/*
 * Routes an incoming deep link: onCreate builds a DeepLinkDelegate over both registries,
 * dispatches this activity's intent, then finishes at once without setting any layout.
 */
package com.elranor.tecmark;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elranor.tecmark.di.AppDeepLinkModuleRegistry;
import com.elranor.tecmark.di.LibraryDeepLinkModuleRegistry;

public class DeepLinkActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkDelegate(
                new AppDeepLinkModuleRegistry(),
                new LibraryDeepLinkModuleRegistry()
        ).dispatchFrom(this);
        finish();
    }
}
