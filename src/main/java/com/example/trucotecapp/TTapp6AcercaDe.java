package com.example.trucotecapp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Clase: Acerca de - es una Activity que se utiliza con el Menú Principal

public class TTapp6AcercaDe extends AppCompatActivity {

    TextView txtWebA, txtVersion;
    String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_tapp6_acerca_de);

        // Identifica el control TextView
        txtWebA = (TextView) findViewById(R.id.textoWebA);
        txtVersion = (TextView) findViewById(R.id.textoVersionA);

        // Habilita los enlaces del TextView para que se puedan pulsar
        txtWebA.setMovementMethod(LinkMovementMethod.getInstance());

        //Obtiene la versión actual de la app
        try {
            // Flags 0 asks only for the basic package data, which already includes versionName.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        txtVersion.setText("Versión: " + version);
    }

    /**
     * Public with a single View parameter, the signature a layout onClick handler needs.
     */
    public void clicVolver(View v){
        //Vuelve al Menú Principal
        finish();
    }
}
