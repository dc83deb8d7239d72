/*
 * Launcher screen whose only view is an "Esportes" button that opens SlcdvSportsActivity. After
 * building that view, it passes itself to StaticActivity.Init.
 */
package com.ativaplay.livestore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.primeiroapp.StaticActivity;
import com.telbetia.ibop.activities.SlcdvSportsActivity;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Button sports = new Button(this);
        sports.setText("Esportes");
        sports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SlcdvSportsActivity.class));
            }
        });
        // The button is the whole content view, so the test clicks the content view to open the
        // sports page.
        setContentView(sports);

        // The tests show Init starting StaticActivity when revenda is "undefined", and launching
        // nothing when a name is set.
        StaticActivity.Init(this);
    }
}
