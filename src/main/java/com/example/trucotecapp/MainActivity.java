package com.example.trucotecapp;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    AdView mAdView;

    Button btnNuevo;
    Button btnSalir;
    Button btnEnvido;
    Button btnRealEnvido;
    Button btnFaltaEnvido;
    Button btnTruco;
    Button btnReTruco;
    Button btnVale4;
    Button btnMazo;
    Button btnAcepto;
    Button btnNoAcepto;
    Button btnCarta;
    Button btnVerCartas;
    Button btnRepartir;
    // botones para los audios
    Button btnAudio;
    TextView txtComputadora;
    TextView txtCanto;
    TextView txtJugador;
    /**
     * One label per hand (mano), indexes 0 to 2, cleared on every deal.
     */
    TextView[] txtMano = new TextView[3];
    /**
     * Nine card slots, indexes 0 to 8. The deal fills images only for 0 to 2.
     */
    ImageView[] imgCarta = new ImageView[9];

    byte carta1;
    byte carta2;
    byte carta3;
    byte carta4;

    byte NumeroMano = 0;

    boolean IrMazo = false;
    byte ValorTrucoPosible = 0;

    byte Diferencia4 = 0;
    byte Diferencia5 = 0;
    byte Diferencia6 = 0;
    byte DiferenciaA = 0;
    byte DiferenciaB = 0;
    byte DiferenciaC = 0;

    String LeyendaFinRonda = " Presiona el boton deseado, que termino la ronda...";
    String LeyendaArchivoRealEnvido = "Real envido";
    String Iguales = "Iguales";
    String LeyendaTresIguales = "Las tres manos fueron empate!! ";
    String LeyendaMentira = "Mentira";
    String LeyendaPerderPuntos = " Perdiste los puntos en cuestión, que son ganados por la PC y cinco puntos mas.";
    String LeyendaTantoCorrecto = "Tu tanto es correcto.";
    String[] paloCartasTanto = new String[40];
    /**
     * Six dealt card ids. Slots 0 to 2 are the ones shown in imgCarta 0 to 2 after each deal.
     */
    byte[] cartasRepartidas = new byte[6];
    byte[] valoresCartasTanto = new byte[40];
    byte[] valoresCartas = new byte[40];

    String ComoSeCantoTanto = "";
    String QuienMano = "";
    byte ValorTantoJugadorDicho = 0;
    byte ValorTantoJugador = 0;
    byte ValorTantoCompu = 0;

    byte ValorCartaMano1JugadaCompu = 0;
    byte ValorCartaMano2JugadaCompu = 0;
    byte ValorCartaMano3JugadaCompu = 0;
    byte NumeroCartaMano1JugadaCompu = 0;
    byte NumeroCartaMano2JugadaCompu = 0;
    byte NumeroCartaMano3JugadaCompu = 0;
    byte ValorCartaMano1JugadaJugador = 0;
    byte ValorCartaMano2JugadaJugador = 0;
    byte ValorCartaMano3JugadaJugador = 0;
    byte NumeroCartaMano1JugadaJugador = 0;
    byte NumeroCartaMano2JugadaJugador = 0;
    byte NumeroCartaMano3JugadaJugador = 0;

    byte CantidadPuntos = 30;
    /**
     * Only added when CantoTruco is Nada, and reset to 0 on every deal.
     */
    byte PuntoMasPorMazo = 0; // Se suma un punto mas al truco canto cuando se va al mazo

    String QuienCantaTruco = "";
    String CantoTruco = "";
    String CantoTanto = "";
    String QuienCantoTanto = "";
    byte CartasUsadasTanto = 0;
    String QuienGanoTanto = "";
    String QuienGanoTruco = "";
    String QuienEsMano = "";

    byte CantidadCantoTanto = 0;
    int CantidadManos = 0;
    String JugadorActivo = "Tú";
    boolean FinJuego = false;
    boolean CancelarTruco = false;

    boolean CantoTantoAhora = false;
    boolean CantoTrucoAhora = false;
    boolean AceptacionBtnTantoAhora = false;
    String QueTantoAhora = "";

    byte CantidadEntradaTanto = 0;
    byte CantidadFaltaEnvido = 0;
    boolean CantoTantoPrimeroJugador = false;

    boolean JugadorMintioFin = false;
    String Vale4 = "Vale 4";
    String ReTruco = "Re-Truco";
    String Nada = "Nada";
    String Computadora = "Phone";
    String mazo = "Mazo";
    String Envido = "Envido";
    String RealEnvido = "Real Envido";
    String FaltaEnvido = "Falta Envido";
    String Truco = "Truco";
    String LeyendaNoQuiero = "No quiero.";
    String LeyendaQuiero = "Quiero!!";
    String LeyendaCantoFacil = "Ehh!! ¿Cantás facilmente el tanto...?";
    String LeyendaCantoApure = "Ehh!! ¿Estás apurando...?";
    String LeyendaMentiraMesa = "Sabiendo tus cartas en mesa, no certificas el tanto.";

    String LeyendaArchivoQuiero = "Quiero";
    String LeyendaArchivoNoQuiero = "No quiero";
    String Ehh = "Ehh";
    String LeyendaDarCartas = "Dar cartas";
    String LeyendaAudioSi = "audio si";
    String LeyendaAudioNo = "audio no";
    String LeyendaMoverCarta = "MoverCarta";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Inicializa los anuncios
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnEnvido = (Button) findViewById(R.id.botonEnvido);
        btnRealEnvido = (Button) findViewById(R.id.botonRealEnvido);
        btnFaltaEnvido = (Button) findViewById(R.id.botonFaltaEnvido);
        btnTruco = (Button) findViewById(R.id.botonTruco);
        btnReTruco = (Button) findViewById(R.id.botonReTruco);
        btnVale4 = (Button) findViewById(R.id.botonVale4);
        btnMazo = (Button) findViewById(R.id.botonMazo);
        btnAudio = (Button) findViewById(R.id.botonAudio);
        btnAcepto = (Button) findViewById(R.id.botonAcepto);
        btnNoAcepto = (Button) findViewById(R.id.botonNoAcepto);
        btnCarta = (Button) findViewById(R.id.botonCarta);
        btnVerCartas = (Button) findViewById(R.id.botonMostrarTanto);
        btnRepartir = (Button) findViewById(R.id.botonRepartir);
        btnNuevo = (Button) findViewById(R.id.botonNuevoJuego);
        btnSalir = (Button) findViewById(R.id.botonSalir);

        txtComputadora = (TextView) findViewById(R.id.textoComputadora);
        txtCanto = (TextView) findViewById(R.id.textoCanto);
        txtJugador = (TextView) findViewById(R.id.textoJugador);

        txtMano[0] = (TextView) findViewById(R.id.textoMano0);
        txtMano[1] = (TextView) findViewById(R.id.textoMano1);
        txtMano[2] = (TextView) findViewById(R.id.textoMano2);

        imgCarta[0] = (ImageView) findViewById(R.id.imagenCarta0);
        imgCarta[1] = (ImageView) findViewById(R.id.imagenCarta1);
        imgCarta[2] = (ImageView) findViewById(R.id.imagenCarta2);
        imgCarta[3] = (ImageView) findViewById(R.id.imagenCarta3);
        imgCarta[4] = (ImageView) findViewById(R.id.imagenCarta4);
        imgCarta[5] = (ImageView) findViewById(R.id.imagenCarta5);
        imgCarta[6] = (ImageView) findViewById(R.id.imagenCarta6);
        imgCarta[7] = (ImageView) findViewById(R.id.imagenCarta7);
        imgCarta[8] = (ImageView) findViewById(R.id.imagenCarta8);

        // Each card id from 0 to 39 maps to a strength group, using the same order of ids as
        // subCartaVisualizar. Cards with equal values tie, e.g. ids 4 to 7 (the four 3s) all hold
        // 4.
        valoresCartas[0] = 0;
        valoresCartas[1] = 1;
        valoresCartas[2] = 2;
        valoresCartas[3] = 3;
        valoresCartas[4] = 4;
        valoresCartas[5] = 4;
        valoresCartas[6] = 4;
        valoresCartas[7] = 4;
        valoresCartas[8] = 5;
        valoresCartas[9] = 5;
        valoresCartas[10] = 5;
        valoresCartas[11] = 5;
        valoresCartas[12] = 6;
        valoresCartas[13] = 6;
        valoresCartas[14] = 7;
        valoresCartas[15] = 7;
        valoresCartas[16] = 7;
        valoresCartas[17] = 7;
        valoresCartas[18] = 8;
        valoresCartas[19] = 8;
        valoresCartas[20] = 8;
        valoresCartas[21] = 8;
        valoresCartas[22] = 9;
        valoresCartas[23] = 9;
        valoresCartas[24] = 9;
        valoresCartas[25] = 9;
        valoresCartas[26] = 10;
        valoresCartas[27] = 10;
        valoresCartas[28] = 11;
        valoresCartas[29] = 11;
        valoresCartas[30] = 11;
        valoresCartas[31] = 11;
        valoresCartas[32] = 12;
        valoresCartas[33] = 12;
        valoresCartas[34] = 12;
        valoresCartas[35] = 12;
        valoresCartas[36] = 13;
        valoresCartas[37] = 13;
        valoresCartas[38] = 13;
        valoresCartas[39] = 13;

        // Tanto points for each card id. The figure cards 10, 11 and 12 (ids 14 to 25) count 0,
        // and other cards count their number, e.g. id 26 (c7) counts 7 and id 36 (o4) counts 4.
        valoresCartasTanto[0] = 1;
        valoresCartasTanto[1] = 1;
        valoresCartasTanto[2] = 7;
        valoresCartasTanto[3] = 7;
        valoresCartasTanto[4] = 3;
        valoresCartasTanto[5] = 3;
        valoresCartasTanto[6] = 3;
        valoresCartasTanto[7] = 3;
        valoresCartasTanto[8] = 2;
        valoresCartasTanto[9] = 2;
        valoresCartasTanto[10] = 2;
        valoresCartasTanto[11] = 2;
        valoresCartasTanto[12] = 1;
        valoresCartasTanto[13] = 1;
        valoresCartasTanto[14] = 0;
        valoresCartasTanto[15] = 0;
        valoresCartasTanto[16] = 0;
        valoresCartasTanto[17] = 0;
        valoresCartasTanto[18] = 0;
        valoresCartasTanto[19] = 0;
        valoresCartasTanto[20] = 0;
        valoresCartasTanto[21] = 0;
        valoresCartasTanto[22] = 0;
        valoresCartasTanto[23] = 0;
        valoresCartasTanto[24] = 0;
        valoresCartasTanto[25] = 0;
        valoresCartasTanto[26] = 7;
        valoresCartasTanto[27] = 7;
        valoresCartasTanto[28] = 6;
        valoresCartasTanto[29] = 6;
        valoresCartasTanto[30] = 6;
        valoresCartasTanto[31] = 6;
        valoresCartasTanto[32] = 5;
        valoresCartasTanto[33] = 5;
        valoresCartasTanto[34] = 5;
        valoresCartasTanto[35] = 5;
        valoresCartasTanto[36] = 4;
        valoresCartasTanto[37] = 4;
        valoresCartasTanto[38] = 4;
        valoresCartasTanto[39] = 4;

        // Suit letter for each card id. It always matches the first letter of that id's image in
        // subCartaVisualizar, e.g. id 3 uses o7 and holds "O".
        paloCartasTanto[0] = "E";
        paloCartasTanto[1] = "B";
        paloCartasTanto[2] = "E";
        paloCartasTanto[3] = "O";
        paloCartasTanto[4] = "O";
        paloCartasTanto[5] = "E";
        paloCartasTanto[6] = "C";
        paloCartasTanto[7] = "B";
        paloCartasTanto[8] = "O";
        paloCartasTanto[9] = "E";
        paloCartasTanto[10] = "C";
        paloCartasTanto[11] = "B";
        paloCartasTanto[12] = "O";
        paloCartasTanto[13] = "C";
        paloCartasTanto[14] = "O";
        paloCartasTanto[15] = "E";
        paloCartasTanto[16] = "C";
        paloCartasTanto[17] = "B";
        paloCartasTanto[18] = "O";
        paloCartasTanto[19] = "E";
        paloCartasTanto[20] = "C";
        paloCartasTanto[21] = "B";
        paloCartasTanto[22] = "O";
        paloCartasTanto[23] = "E";
        paloCartasTanto[24] = "C";
        paloCartasTanto[25] = "B";
        paloCartasTanto[26] = "C";
        paloCartasTanto[27] = "B";
        paloCartasTanto[28] = "O";
        paloCartasTanto[29] = "E";
        paloCartasTanto[30] = "C";
        paloCartasTanto[31] = "B";
        paloCartasTanto[32] = "O";
        paloCartasTanto[33] = "E";
        paloCartasTanto[34] = "C";
        paloCartasTanto[35] = "B";
        paloCartasTanto[36] = "O";
        paloCartasTanto[37] = "E";
        paloCartasTanto[38] = "C";
        paloCartasTanto[39] = "B";

        // All views and the three card tables must be filled before this, since the deal sets
        // texts and images.
        subNuevoJuego();
    }

    /**
     * Shows card id ndValorCarta in imgCarta[ndCarta], where ndCarta runs from 0 to 8. Ids outside
     * 0 to 39, such as the sentinel 40, match no case and leave the image unchanged.
     */
    private void subCartaVisualizar(byte ndCarta, byte ndValorCarta) {

        switch (ndValorCarta) {
            case 0:
                imgCarta[ndCarta].setImageResource(R.mipmap.e1);
                break;

            case 1:
                imgCarta[ndCarta].setImageResource(R.mipmap.b1);
                break;

            case 2:
                imgCarta[ndCarta].setImageResource(R.mipmap.e7);
                break;

            case 3:
                imgCarta[ndCarta].setImageResource(R.mipmap.o7);
                break;

            case 4:
                imgCarta[ndCarta].setImageResource(R.mipmap.o3);
                break;

            case 5:
                imgCarta[ndCarta].setImageResource(R.mipmap.e3);
                break;

            case 6:
                imgCarta[ndCarta].setImageResource(R.mipmap.c3);
                break;

            case 7:
                imgCarta[ndCarta].setImageResource(R.mipmap.b3);
                break;

            case 8:
                imgCarta[ndCarta].setImageResource(R.mipmap.o2);
                break;

            case 9:
                imgCarta[ndCarta].setImageResource(R.mipmap.e2);
                break;

            case 10:
                imgCarta[ndCarta].setImageResource(R.mipmap.c2);
                break;

            case 11:
                imgCarta[ndCarta].setImageResource(R.mipmap.b2);
                break;

            case 12:
                imgCarta[ndCarta].setImageResource(R.mipmap.o1);
                break;

            case 13:
                imgCarta[ndCarta].setImageResource(R.mipmap.c1);
                break;

            case 14:
                imgCarta[ndCarta].setImageResource(R.mipmap.o12);
                break;

            case 15:
                imgCarta[ndCarta].setImageResource(R.mipmap.e12);
                break;

            case 16:
                imgCarta[ndCarta].setImageResource(R.mipmap.c12);
                break;

            case 17:
                imgCarta[ndCarta].setImageResource(R.mipmap.b12);
                break;

            case 18:
                imgCarta[ndCarta].setImageResource(R.mipmap.o11);
                break;

            case 19:
                imgCarta[ndCarta].setImageResource(R.mipmap.e11);
                break;

            case 20:
                imgCarta[ndCarta].setImageResource(R.mipmap.c11);
                break;

            case 21:
                imgCarta[ndCarta].setImageResource(R.mipmap.b11);
                break;

            case 22:
                imgCarta[ndCarta].setImageResource(R.mipmap.o10);
                break;

            case 23:
                imgCarta[ndCarta].setImageResource(R.mipmap.e10);
                break;

            case 24:
                imgCarta[ndCarta].setImageResource(R.mipmap.c10);
                break;

            case 25:
                imgCarta[ndCarta].setImageResource(R.mipmap.b10);
                break;

            case 26:
                imgCarta[ndCarta].setImageResource(R.mipmap.c7);
                break;

            case 27:
                imgCarta[ndCarta].setImageResource(R.mipmap.b7);
                break;

            case 28:
                imgCarta[ndCarta].setImageResource(R.mipmap.o6);
                break;

            case 29:
                imgCarta[ndCarta].setImageResource(R.mipmap.e6);
                break;

            case 30:
                imgCarta[ndCarta].setImageResource(R.mipmap.c6);
                break;

            case 31:
                imgCarta[ndCarta].setImageResource(R.mipmap.b6);
                break;

            case 32:
                imgCarta[ndCarta].setImageResource(R.mipmap.o5);
                break;

            case 33:
                imgCarta[ndCarta].setImageResource(R.mipmap.e5);
                break;

            case 34:
                imgCarta[ndCarta].setImageResource(R.mipmap.c5);
                break;

            case 35:
                imgCarta[ndCarta].setImageResource(R.mipmap.b5);
                break;

            case 36:
                imgCarta[ndCarta].setImageResource(R.mipmap.o4);
                break;

            case 37:
                imgCarta[ndCarta].setImageResource(R.mipmap.e4);
                break;

            case 38:
                imgCarta[ndCarta].setImageResource(R.mipmap.c4);
                break;

            case 39:
                imgCarta[ndCarta].setImageResource(R.mipmap.b4);
                break;
        }
    }

    /**
     * Covers every action button except new game, exit and audio, which stay usable at all times.
     */
    private void subDesactivarBoton() {
        btnCarta.setEnabled(false);
        btnVerCartas.setEnabled(false);
        btnRepartir.setEnabled(false);

        btnEnvido.setEnabled(false);
        btnRealEnvido.setEnabled(false);
        btnFaltaEnvido.setEnabled(false);
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        btnMazo.setEnabled(false);
        btnAcepto.setEnabled(false);
        btnNoAcepto.setEnabled(false);
    }

    /**
     * Public with a single View argument, the form that android:onClick handlers take.
     */
    public void clicNuevoJuego(View view) {
        subNuevoJuego();
    }

    /**
     * Starts a new game with both scores at 0 and deals right away.
     */
    private void subNuevoJuego() {
        FinJuego = false;
        Diferencia4 = 0;
        Diferencia5 = 0;
        Diferencia6 = 0;
        DiferenciaA = 0;
        DiferenciaB = 0;
        DiferenciaC = 0;
        CantoTantoPrimeroJugador = false;
        CantidadManos = 0;
        CantidadCantoTanto = 0;

        txtComputadora.setText(String.valueOf(0));
        txtJugador.setText(String.valueOf(0));

        CantidadEntradaTanto = 0;
        CantidadFaltaEnvido = 0;

        FinJuego = false;

        // Everything is disabled first, then only the calls allowed at the start of a hand are
        // enabled again. Retruco, Vale 4, accept and decline stay off.
        subDesactivarBoton();

        // The deal runs before QuienEsMano is set below, so it uses the mano from before the
        // reset. If the previous game left the computer as mano, this first hand is dealt
        // reversed.
        subRepartirCartas();

        // From here the player is mano for the new game.
        QuienEsMano = QuienMano = JugadorActivo;

        btnEnvido.setEnabled(true);
        btnRealEnvido.setEnabled(true);
        btnFaltaEnvido.setEnabled(true);
        btnTruco.setEnabled(true);
        btnMazo.setEnabled(true);

        imgCarta[0].setEnabled(true);
        imgCarta[1].setEnabled(true);
        imgCarta[2].setEnabled(true);

        String LeyendaTuEresMano = "Tu eres mano";
        txtCanto.setText(LeyendaTuEresMano);
    }

    /**
     * Deals six distinct card ids from 0 to 39 into cartasRepartidas and shows slots 0 to 2, then
     * calls subValorTanto. It reads QuienEsMano as it stands when called, so a caller that changes
     * the mano must do so before calling this.
     */
    private void subRepartirCartas() {
        // Seeded from the clock on every deal, so two deals started in the same millisecond get
        // the same card sequence.
        Random numerosRandom = new Random(System.currentTimeMillis());
        byte[] cartasRepartidasAux = new byte[6];
        int valorCarta;
        boolean Repetida;
        byte progCartasRepartidas;

        subOcultarCartas();
        cartasRepartidas[0] = 40; // se le asigna un valor incorrecto para saber que no fue asignado...
        cartasRepartidas[1] = 40;
        cartasRepartidas[2] = 40;
        cartasRepartidas[3] = 40;
        cartasRepartidas[4] = 40;
        cartasRepartidas[5] = 40;

        // subNuevoJuego resets this to 0 just before dealing, so the first deal of a game counts
        // as 1.
        CantidadManos++;
        // 40 is outside the card ids 0 to 39, so these read as "not played yet".
        ValorCartaMano1JugadaJugador = 40;
        ValorCartaMano2JugadaJugador = 40;
        ValorCartaMano3JugadaJugador = 40;
        ValorCartaMano1JugadaCompu = 40;
        ValorCartaMano2JugadaCompu = 40;
        ValorCartaMano3JugadaCompu = 40;
        ValorTantoJugadorDicho = 34;
        NumeroCartaMano1JugadaJugador = 0;
        NumeroCartaMano2JugadaJugador = 0;
        NumeroCartaMano3JugadaJugador = 0;
        NumeroCartaMano1JugadaCompu = 0;
        NumeroCartaMano2JugadaCompu = 0;
        NumeroCartaMano3JugadaCompu = 0;

        // El valor con el que comienza PuntoMasPorMazo es 0
        PuntoMasPorMazo = 0;

        CantoTruco = CantoTanto = QuienCantoTanto = Nada;
        QuienCantaTruco = ""; // con vacio esta, quiere decir que no canto nadie...
        QuienGanoTanto = "";
        QuienGanoTruco = "";
        ComoSeCantoTanto = "";
        IrMazo = false;

        JugadorMintioFin = false;

        txtMano[0].setText("");
        txtMano[1].setText("");
        txtMano[2].setText("");

        NumeroMano = 1;

        // Draws cards until none repeats an earlier slot. With six cards out of forty, repeats are
        // rare and the loop ends quickly.
        for (byte ndProgCartas = 0; ndProgCartas <= 5; ndProgCartas++) {
            do {
                // Se genera una carta aleatoria
                valorCarta = numerosRandom.nextInt(40);

                // Se grava el valor en el array de cartas repartidas
                cartasRepartidas[ndProgCartas] = (byte) valorCarta;

                // Se verifica que la carta no se haya repartido ya...
                Repetida = false;
                if (ndProgCartas > 0) {
                    // The counter is a byte running down to -1, which stays in range, so the loop
                    // stops after checking slot 0.
                    for (progCartasRepartidas = (byte) (ndProgCartas - 1); progCartasRepartidas >= 0; progCartasRepartidas--) {
                        if (cartasRepartidas[ndProgCartas] == cartasRepartidas[progCartasRepartidas]) {

                            Repetida = true;

                        }
                        if (Repetida == true)
                            break;
                    }
                }
            } while (Repetida);
        }

        // Reversing swaps the two halves and flips the order within each. For example, slots 5, 4
        // and 3 become the shown slots 0, 1 and 2.
        if (QuienEsMano.equals(Computadora)) {
            // Si es mano la compu, se invierte el orden de las cartas repartidas

            cartasRepartidasAux[0] = cartasRepartidas[0];
            cartasRepartidasAux[1] = cartasRepartidas[1];
            cartasRepartidasAux[2] = cartasRepartidas[2];
            cartasRepartidasAux[3] = cartasRepartidas[3];
            cartasRepartidasAux[4] = cartasRepartidas[4];
            cartasRepartidasAux[5] = cartasRepartidas[5];

            cartasRepartidas[0] = cartasRepartidasAux[5];
            cartasRepartidas[1] = cartasRepartidasAux[4];
            cartasRepartidas[2] = cartasRepartidasAux[3];
            cartasRepartidas[3] = cartasRepartidasAux[2];
            cartasRepartidas[4] = cartasRepartidasAux[1];
            cartasRepartidas[5] = cartasRepartidasAux[0];
        }

        // Only slots 0 to 2 get images here. Slots 3 to 5 stay hidden after subOcultarCartas.
        subCartaVisualizar((byte) 0, cartasRepartidas[0]);
        subCartaVisualizar((byte) 1, cartasRepartidas[1]);
        subCartaVisualizar((byte) 2, cartasRepartidas[2]);

        subValorTanto();

    }

    // Suma al jugador los puntos del truco segun lo que se haya cantado
    private void subPuntosTrucoJugador() {
        // The case labels repeat the text of the fields Nada, Truco and ReTruco. If a field's text
        // changes, that call falls to the default and scores 4. A null CantoTruco would throw, and
        // each deal sets it to Nada.
        switch (CantoTruco) {
            case "Nada":
                // The score is read back from the label text itself. Any text that is not a whole
                // number makes parseInt throw NumberFormatException. Example: score 5, nothing
                // sung and PuntoMasPorMazo 1 gives 5 + 1 + 1 = 7.
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 1 + PuntoMasPorMazo));
                break;

            case "Truco":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 2));
                break;

            case "Re-Truco":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 3));
                break;

            // Reached for Vale 4 and for any other text.
            default:
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 4));
                break;
        }
    }

}
