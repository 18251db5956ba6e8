/*
 * Resolves the tanto of a hand between the player and the phone, reading the match state from the
 * launching Intent's extras and returning the outcome to the caller. onCreate copies the extras
 * into fields, binds the views, draws the three dealt cards and then calls subCantarTantoT, which
 * opens one of two paths depending on who is mano. Either the phone announces its value and the
 * player answers Sí or No, or the player picks a value from the 22 value buttons.
 * clicBotonValorTantoT compares that pick with the phone's value and records the winner, and
 * clicBotonVolverT hands ValorTantoJugadorDichoT and QuienGanoTantoT back through setResult and
 * closes the screen.
 */
package com.example.trucotecapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

// Clase: Tanto - es una Activity que resuelve el canto del Tanto de la Partida

public class TTapp6Tanto extends AppCompatActivity {

    TextView txtTantoT;
    Button btnSiT, btnNoT, btnVolverT;
    /**
     * Holds the 22 value buttons: indices 0 to 7 stand for values 0 to 7, and indices 8 to 21
     * stand for values 20 to 33, so in the upper range the value is the index plus 12. For
     * example, index 13 is boton25T, value 25.
     */
    Button[] btnValorTanto = new Button[22];
    ImageView[] imgCartaT = new ImageView[3];
    AdView mAdViewT;

    /**
     * These two labels are what QuienEsManoT is compared against and what gets stored in
     * QuienGanoTantoT, so the caller has to send the same strings for mano detection to work.
     */
    String Computadora = "Phone";
    String JugadorActivo = "Tú";

    /**
     * QuienGanoTantoT stays empty until the player answers Sí or picks a value, so returning
     * before then would send an empty winner.
     */
    String QuienCantoTantoT = "", ComoSeCantoTantoT = "", CantoTantoT = "", QuienGanoTantoT = "", QuienEsManoT = "";
    /**
     * ValorTantoJugadorDichoT starts at 0 and changes only when a value button is pressed. The
     * player's values 0 to 33 all fit in a byte.
     */
    byte ValorTantoCompuT = 0, ValorTantoJugadorDichoT = 0;
    /**
     * Card codes for the three dealt cards, read from separate extras and drawn once in onCreate.
     */
    byte[] cartasRepartidasT = new byte[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_tapp6_tanto);

        // Carga el anuncio
         mAdViewT = findViewById(R.id.adViewT);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewT.loadAd(adRequest);

        //*****Carga los datos de la Partida para quién cantó y cuál fue el valor del tanto...
        String QuienCantoTantoE = getIntent().getExtras().getString("QuienCantoTantoE");
        String ComoSeCantoTantoE = getIntent().getExtras().getString("ComoSeCantoTantoE");
        String CantoTantoE = getIntent().getExtras().getString("CantoTantoE");
        // Bundle.getByte returns 0 when the key is absent, so a missing phone value or card code
        // reads as 0, which is also a valid card code for subCartaVisualizarT.
        byte ValorTantoCompuE = getIntent().getExtras().getByte("ValorTantoCompuE");
        String QuienEsManoE = getIntent().getExtras().getString("QuienEsManoE");
        byte cartasRepartidas0E = getIntent().getExtras().getByte("cartasRepartidas0E");
        byte cartasRepartidas1E = getIntent().getExtras().getByte("cartasRepartidas1E");
        byte cartasRepartidas2E = getIntent().getExtras().getByte("cartasRepartidas2E");

        QuienCantoTantoT = QuienCantoTantoE;
        ComoSeCantoTantoT = ComoSeCantoTantoE;
        CantoTantoT = CantoTantoE;
        ValorTantoCompuT = ValorTantoCompuE;
        QuienEsManoT = QuienEsManoE;
        cartasRepartidasT[0] = cartasRepartidas0E;
        cartasRepartidasT[1] = cartasRepartidas1E;
        cartasRepartidasT[2] = cartasRepartidas2E;

        // Identifica el control TextView y Button
        txtTantoT = (TextView) findViewById(R.id.textoTanto);
        btnSiT = (Button) findViewById(R.id.botonSiT);
        btnNoT = (Button) findViewById(R.id.botonNoT);
        btnVolverT = (Button) findViewById(R.id.botonVolverT);

        //Identifica ImageView: las 3 de imagenCarta:
        imgCartaT[0] = (ImageView) findViewById(R.id.imagenCarta0T);
        imgCartaT[1] = (ImageView) findViewById(R.id.imagenCarta1T);
        imgCartaT[2] = (ImageView) findViewById(R.id.imagenCarta2T);

        //Identifica los 22 Button de Opciones del Jugador: bot0 a bot7 y bot20 a bot33
        btnValorTanto[0] = (Button) findViewById(R.id.boton0T);
        btnValorTanto[1] = (Button) findViewById(R.id.boton1T);
        btnValorTanto[2] = (Button) findViewById(R.id.boton2T);
        btnValorTanto[3] = (Button) findViewById(R.id.boton3T);
        btnValorTanto[4] = (Button) findViewById(R.id.boton4T);
        btnValorTanto[5] = (Button) findViewById(R.id.boton5T);
        btnValorTanto[6] = (Button) findViewById(R.id.boton6T);
        btnValorTanto[7] = (Button) findViewById(R.id.boton7T);
        btnValorTanto[8] = (Button) findViewById(R.id.boton20T);
        btnValorTanto[9] = (Button) findViewById(R.id.boton21T);
        btnValorTanto[10] = (Button) findViewById(R.id.boton22T);
        btnValorTanto[11] = (Button) findViewById(R.id.boton23T);
        btnValorTanto[12] = (Button) findViewById(R.id.boton24T);
        btnValorTanto[13] = (Button) findViewById(R.id.boton25T);
        btnValorTanto[14] = (Button) findViewById(R.id.boton26T);
        btnValorTanto[15] = (Button) findViewById(R.id.boton27T);
        btnValorTanto[16] = (Button) findViewById(R.id.boton28T);
        btnValorTanto[17] = (Button) findViewById(R.id.boton29T);
        btnValorTanto[18] = (Button) findViewById(R.id.boton30T);
        btnValorTanto[19] = (Button) findViewById(R.id.boton31T);
        btnValorTanto[20] = (Button) findViewById(R.id.boton32T);
        btnValorTanto[21] = (Button) findViewById(R.id.boton33T);

        //Visualiza las 3 cartas de la partida...
        subCartaVisualizarT(((byte) 0), cartasRepartidasT[0]);
        subCartaVisualizarT(((byte) 1), cartasRepartidasT[1]);
        subCartaVisualizarT(((byte) 2), cartasRepartidasT[2]);
        // Runs after the views are bound, since it writes to txtTantoT and enables buttons.
        subCantarTantoT();
    }

    /**
     * Picks the opening path from QuienEsManoT. Only the exact string "Phone" makes the phone
     * announce first; any other value, including "Tú", falls to the else branch, which asks the
     * player to declare.
     */
    private void subCantarTantoT() {
        if (QuienEsManoT.equals(Computadora)) {//Si la computadora es mano... canta el valor del tanto...
             String strPlural = " pts";
            // The unit is singular only for 0 or 1. For example, 1 gives "Tengo 1 pto" and 27
            // gives "Tengo 27 pts".
            if ((ValorTantoCompuT == 0) || (ValorTantoCompuT == 1)) {
                strPlural = " pto";
            }
            txtTantoT.setText("Tengo " + ValorTantoCompuT + strPlural + ". Son buenas?");
            Toast informar = Toast.makeText(TTapp6Tanto.this, "Tenés que ingresar tu Tanto o decir que son buenas", Toast.LENGTH_SHORT);
            informar.show();
            // Only Sí and No are enabled here; on this path the value buttons are not enabled
            // until the player presses No.
            btnSiT.setEnabled(true);
            btnNoT.setEnabled(true);
        } else {
            //pedir que el jugador cante el Valor Tanto y pulse el botón correspondiente del tanto que tenga...
             txtTantoT.setText("Sos mano, ingresa tu Tanto");
             // The player is mano, so no phone value is shown yet; the player's pick is compared
             // against ValorTantoCompuT later, in clicBotonValorTantoT.
             subActivarDesactivarbtnTanto(true);
        }
    }

    /**
     * Enables or disables all 22 value buttons together; the loop bound matches the array length
     * set at declaration.
     */
    private void subActivarDesactivarbtnTanto(boolean activar) {
        for (byte i = 0; i < 22; i++) {
            btnValorTanto[i].setEnabled(activar);
        }
    }

    /**
     * Sí accepts the phone's value as good, so the phone wins without the player declaring
     * anything, and ValorTantoJugadorDichoT is returned as it stands, 0 unless a value was picked.
     * Sí and No are then disabled so the answer cannot be given twice.
     */
    public void clicBotonSiT(View view) {
        //Gana...
        QuienGanoTantoT = Computadora;
        txtTantoT.setText("Esta vez, te gané el Tanto");
        btnVolverT.setEnabled(true);
        btnSiT.setEnabled(false);
        btnNoT.setEnabled(false);
    }

    /**
     * No means the player claims a better value, so the value buttons open and Sí and No close;
     * the outcome is then settled in clicBotonValorTantoT.
     */
    public void clicBotonNoT(View view) {
        //Quiere cantar
        txtTantoT.setText("Ingresa tu Tanto");
        subActivarDesactivarbtnTanto(true);
        btnSiT.setEnabled(false);
        btnNoT.setEnabled(false);
    }

    /**
     * Shared click handler for all 22 value buttons: it maps the pressed button's id to the
     * declared value, decides the winner and closes further input.
     */
    public void clicBotonValorTantoT(View view) {
        //Registra el Valor Tanto elegido y informa quién gana
        String strPlural = " pts";
        if ((ValorTantoCompuT == 0) || (ValorTantoCompuT == 1)) {
            strPlural = " pto";
        }
        // An id not listed here leaves ValorTantoJugadorDichoT at its previous value.
        switch (view.getId()) {
            case R.id.boton0T:
                ValorTantoJugadorDichoT = 0;
                break;
            case R.id.boton1T:
                ValorTantoJugadorDichoT = 1;
                break;
            case R.id.boton2T:
                ValorTantoJugadorDichoT = 2;
                break;
            case R.id.boton3T:
                ValorTantoJugadorDichoT = 3;
                break;
            case R.id.boton4T:
                ValorTantoJugadorDichoT = 4;
                break;
            case R.id.boton5T:
                ValorTantoJugadorDichoT = 5;
                break;
            case R.id.boton6T:
                ValorTantoJugadorDichoT = 6;
                break;
            case R.id.boton7T:
                ValorTantoJugadorDichoT = 7;
                break;
            case R.id.boton20T:
                ValorTantoJugadorDichoT = 20;
                break;
            case R.id.boton21T:
                ValorTantoJugadorDichoT = 21;
                break;
            case R.id.boton22T:
                ValorTantoJugadorDichoT = 22;
                break;
            case R.id.boton23T:
                ValorTantoJugadorDichoT = 23;
                break;
            case R.id.boton24T:
                ValorTantoJugadorDichoT = 24;
                break;
            case R.id.boton25T:
                ValorTantoJugadorDichoT = 25;
                break;
            case R.id.boton26T:
                ValorTantoJugadorDichoT = 26;
                break;
            case R.id.boton27T:
                ValorTantoJugadorDichoT = 27;
                break;
            case R.id.boton28T:
                ValorTantoJugadorDichoT = 28;
                break;
            case R.id.boton29T:
                ValorTantoJugadorDichoT = 29;
                break;
            case R.id.boton30T:
                ValorTantoJugadorDichoT = 30;
                break;
            case R.id.boton31T:
                ValorTantoJugadorDichoT = 31;
                break;
            case R.id.boton32T:
                ValorTantoJugadorDichoT = 32;
                break;
            case R.id.boton33T:
                ValorTantoJugadorDichoT = 33;
                break;
        }

        // A strictly higher value wins outright; for example, player 31 beats phone 28.
        if (ValorTantoJugadorDichoT > ValorTantoCompuT) {//El jugador supera el valor del tanto de compu.
            QuienGanoTantoT = JugadorActivo;
            txtTantoT.setText("Son buenas. ganaste el tanto.");
        } else if ((ValorTantoCompuT == ValorTantoJugadorDichoT) && (QuienEsManoT.equals(JugadorActivo))) {//El jugador gana porque es mano.
            QuienGanoTantoT = JugadorActivo;
            txtTantoT.setText("Son buenas. ganaste el tanto.");
        } else {//La computadora supera el valor del tanto del jugador.
            QuienGanoTantoT = Computadora;
            txtTantoT.setText("Tengo " + ValorTantoCompuT + strPlural + ". Phone ganó");
        }
        // Disabling the value buttons after the first pick stops a second press from overwriting
        // the winner, and Volver becomes available to return the result.
        subActivarDesactivarbtnTanto(false);
        btnVolverT.setEnabled(true);
    }

    /**
     * Sets the image of imgCartaT[i] from card code c. Codes 0 to 39 each select one image, and i
     * must be 0, 1 or 2 to index the array.
     */
    public void subCartaVisualizarT(byte i, byte c) {
        //Recibe el índice de imgCarta[i] y el valor de carta c a visualizar...
        int recursoImagen = 0;
        switch (c) {
            case 0:
                recursoImagen = R.mipmap.e1;
                break;
            case 1:
                recursoImagen = R.mipmap.b1;
                break;
            case 2:
                recursoImagen = R.mipmap.e7;
                break;
            case 3:
                recursoImagen = R.mipmap.o7;
                break;
            case 4:
                recursoImagen = R.mipmap.o3;
                break;
            case 5:
                recursoImagen = R.mipmap.e3;
                break;
            case 6:
                recursoImagen = R.mipmap.c3;
                break;
            case 7:
                recursoImagen = R.mipmap.b3;
                break;
            case 8:
                recursoImagen = R.mipmap.o2;
                break;
            case 9:
                recursoImagen = R.mipmap.e2;
                break;
            case 10:
                recursoImagen = R.mipmap.c2;
                break;
            case 11:
                recursoImagen = R.mipmap.b2;
                break;
            case 12:
                recursoImagen = R.mipmap.o1;
                break;
            case 13:
                recursoImagen = R.mipmap.c1;
                break;
            case 14:
                recursoImagen = R.mipmap.o12;
                break;
            case 15:
                recursoImagen = R.mipmap.e12;
                break;
            case 16:
                recursoImagen = R.mipmap.c12;
                break;
            case 17:
                recursoImagen = R.mipmap.b12;
                break;
            case 18:
                recursoImagen = R.mipmap.o11;
                break;
            case 19:
                recursoImagen = R.mipmap.e11;
                break;
            case 20:
                recursoImagen = R.mipmap.c11;
                break;
            case 21:
                recursoImagen = R.mipmap.b11;
                break;
            case 22:
                recursoImagen = R.mipmap.o10;
                break;
            case 23:
                recursoImagen = R.mipmap.e10;
                break;
            case 24:
                recursoImagen = R.mipmap.c10;
                break;
            case 25:
                recursoImagen = R.mipmap.b10;
                break;
            case 26:
                recursoImagen = R.mipmap.c7;
                break;
            case 27:
                recursoImagen = R.mipmap.b7;
                break;
            case 28:
                recursoImagen = R.mipmap.o6;
                break;
            case 29:
                recursoImagen = R.mipmap.e6;
                break;
            case 30:
                recursoImagen = R.mipmap.c6;
                break;
            case 31:
                recursoImagen = R.mipmap.b6;
                break;
            case 32:
                recursoImagen = R.mipmap.o5;
                break;
            case 33:
                recursoImagen = R.mipmap.e5;
                break;
            case 34:
                recursoImagen = R.mipmap.c5;
                break;
            case 35:
                recursoImagen = R.mipmap.b5;
                break;
            case 36:
                recursoImagen = R.mipmap.o4;
                break;
            case 37:
                recursoImagen = R.mipmap.e4;
                break;
            case 38:
                recursoImagen = R.mipmap.c4;
                break;
            case 39:
                recursoImagen = R.mipmap.b4;
                break;
        }
        // Una carta fuera de rango deja la imagen como estaba
        if (recursoImagen != 0) {
            imgCartaT[i].setImageResource(recursoImagen);
        }
    }
    /**
     * Returns the declared value and the winner to the activity that started this one for a
     * result, then closes. The extra keys end in TP and must match the keys the caller reads.
     */
    public void clicBotonVolverT(View view){
        //Devuelve el resultado del Tanto y cierra la Activity...
        Intent intent = new Intent();
        intent.putExtra("ValorTantoJugadorDichoTP", ValorTantoJugadorDichoT);
        intent.putExtra("QuienGanoTantoTP", QuienGanoTantoT);
        setResult(RESULT_OK, intent);
        finish();
    }
}
