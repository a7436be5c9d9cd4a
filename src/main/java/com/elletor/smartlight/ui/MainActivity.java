/*
 * Sets up the flashlight screen. The title comes from the vendor settings, and the toggle control
 * drives a camera helper chosen by API level. The helper is created and initialized in onCreate
 * before the listener is attached, so every toggle event finds it ready, and it is released in
 * onDestroy. The Help and About menu items each start their own screen.
 */
package com.elletor.smartlight.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import com.elletor.smartlight.R;
import com.elletor.smartlight.camera.CameraMarshmallow;
import com.elletor.smartlight.camera.CameraNormal;
import com.elletor.smartlight.camera.ICamera;
import com.elletor.smartlight.utils.VendorsManager;

public class MainActivity extends AppCompatActivity {
    private ICamera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setTitle(VendorsManager.APP_NAME);

        // API 23 (M) and above gets CameraMarshmallow and older devices get CameraNormal; the rest
        // of the activity sees only ICamera, so both must honour the same toggle and release
        // contract.
        camera = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new CameraMarshmallow() : new CameraNormal();
        camera.init(this);

        CompoundButton toggle = findViewById(R.id.toggle);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // No flash could be driven: the control goes back off.
                if (!camera.toggle(isChecked)) {
                    buttonView.setChecked(false);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the item; any other id falls through to super, so the Up arrow
        // and system items keep their default handling.
        if (item.getItemId() == R.id.action_help) {
            startActivity(new Intent(this, HelpActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The helper is released before super.onDestroy, while the activity is still a valid
        // context.
        camera.release();
        super.onDestroy();
    }
}
