/*
 * Runs a whole match of the card game truco between the player and the computer, which the code
 * labels "Phone", inside one Android activity whose fields hold every piece of game state.
 * onCreate binds the views, fills three 40-entry card tables and deals through subNuevoJuego. In
 * each round a card tap or a call button leads to subCerebro, which picks the computer's call or
 * card. Then subArbitro settles the current hand and either calls subCerebro again or re-enables
 * the player's controls. Accepted tanto calls are handed to the TTapp6Tanto activity, whose result
 * returns through onActivityResult, and the flags CantoTantoAhora and CantoTrucoAhora tell each
 * answer handler whether to resume subCerebro or subArbitro. Scores live only as decimal text in
 * two TextViews, and the round-end handlers add tanto and truco points to them, test for the
 * target score and deal again.
 */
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
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

public class MainActivity extends AppCompatActivity {

    /**
     * Banner ad view; onCreate sends it a single ad request and no other method in the activity
     * reads it again.
     */
    AdView mAdView;

    /**
     * Action buttons, looked up once in onCreate. Their enabled state is switched on and off
     * throughout the game methods, and that state is what limits which call, answer or settle
     * action the player can take next.
     */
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
    //Variables globales.
    Button btnVerCartas;
    Button btnRepartir;
    // botones para los audios
    Button btnAudio;
    /**
     * Both score views hold plain decimal text. Every scoring method parses that text with
     * Integer.parseInt, adds to it and writes it back, so anything non-numeric written into these
     * views would throw on the next update.
     */
    TextView txtComputadora; //puntos de la computadora.
    /**
     * Shows the current call or prompt, such as "Truco!!", who is mano or the prompt to deal
     * again. The call methods and round-end paths overwrite it, and the answer handlers clear it.
     */
    TextView txtCanto;
    TextView txtJugador;
    /**
     * One label per hand (mano), indexes 0 to 2, cleared on every deal.
     */
    // COMPONENTES VISUALES
    //resultado de cada mano.
    TextView[] txtMano = new TextView[3]; // Creo un array de TextView para mostrar las cartas tiradas por mano.
    /**
     * Nine card slots, indexes 0 to 8. The deal fills images only for 0 to 2.
     * Indices 0..2 are the player's cards; 6 and 7 show the computer's first and second played
     * cards.
     */
    ImageView[] imgCarta = new ImageView[9]; // Creo un array de componentes ImageView para las cartas.

    /**
     * carta1 to carta4 are the four card ids that subMoverCartas swaps back and forth on the
     * finished-match screen. subVerificarFinJuego chooses them according to which side won.
     */
    byte carta1;
    byte carta2;
    byte carta3;
    byte carta4;

    //VARIABLES BANDERA ESTADO MONITOR
    byte NumeroMano = 0; //número de mano en juego (1-2-3).

    boolean IrMazo = false;
    /**
     * 14 means "no estimate". subCartasPorTanto resets the field to 14 and overwrites it only when
     * the player's declared tanto points to a card he still holds. Ranks run from 0 to 13, so 14
     * never equals a real card's rank.
     */
    byte ValorTrucoPosible = 0; //valor posible que puede cantar el jugador ó el que puede aceptar o responder la computadora para luego ir comparando con las cartas.

    byte Diferencia4 = 0;
    byte Diferencia5 = 0;
    byte Diferencia6 = 0;
    byte DiferenciaA = 0;
    byte DiferenciaB = 0;
    byte DiferenciaC = 0;

    /**
     * Appended to every round-ending toast, so that each message ends by telling the player to use
     * the settle buttons.
     */
    String LeyendaFinRonda = " Presiona el boton deseado, que termino la ronda...";
    /**
     * subMensajeSonoro matches this lowercase spelling. Passing RealEnvido, which differs by one
     * capital letter, would match no case and play no sound.
     */
    String LeyendaArchivoRealEnvido = "Real envido";
    String Iguales = "Iguales";
    String LeyendaTresIguales = "Las tres manos fueron empate!! ";
    String LeyendaMentira = "Mentira";
    String LeyendaPerderPuntos = " Perdiste los puntos en cuestión, que son ganados por la PC y cinco puntos mas.";
    String LeyendaTantoCorrecto = "Tu tanto es correcto.";
    /**
     * Suit letter for each card id. subValorTanto, subVerTantoMesa and subCartasPorTanto treat two
     * cards with the same letter as a pair. The letters are compared with ==, which matches here
     * because every entry is a string literal, and equal literals are the same object.
     */
    String[] paloCartasTanto = new String[40];
    /**
     * Six dealt card ids. Slots 0 to 2 are the ones shown in imgCarta 0 to 2 after each deal.
     */
    // ARRAYS DE DATOS
    /**
     * cartasRepartidas holds card ids that index valoresCartas; indices 3..5 are the computer's
     * hand.
     * Positions 0 to 2 hold the player's cards and positions 3 to 5 hold the computer's cards,
     * each as an index into the 40-entry arrays.
     * Card numbers 4 to 6 refer to slots 3 to 5, so code subtracts 1 before indexing. Each stored
     * byte indexes valoresCartas, so it must be in the range 0 to 39.
     * Indices 0 to 2 hold the player's cards (the three image slots). Indices 3 to 5 hold the
     * computer's cards. Card number n is at index n-1.
     */
    //Este arreglo va de 0 a 5 los indices
    byte[] cartasRepartidas = new byte[6]; // Creo este array para mantener los índices del array de string.
    /**
     * Tanto contribution of each card id, from 0 to 7. A same-suit pair scores both values plus 20
     * and a lone card scores its own value, so a hand's tanto is either 0 to 7 or 20 and above.
     * That is why the tanto switches elsewhere jump from 7 straight to 20.
     */
    byte[] valoresCartasTanto = new byte[40]; // Array que guardara los valores posibles de las cartas.
    /**
     * Rank used to compare played cards. In subArbitro the lower value wins the hand and equal
     * values tie. Values run from 0 to 13, so 40 can serve as the "not played yet" marker in the
     * ValorCartaMano fields.
     */
    byte[] valoresCartas = new byte[40]; //Valor de cada carta, por numero de carta

    //Variables Envido
    String ComoSeCantoTanto = ""; // Variable para saber que debo cantar clicleando en TantoQuiero
    /**
     * Mirrors QuienEsMano. subArbitro reads it to award a round in which all three hands tie.
     */
    String QuienMano = ""; // Variable para saber que jugador es mano
    /**
     * The tanto the player declared, as returned by the tanto activity in onActivityResult. Each
     * deal resets it to 34, which no hand can reach because the highest tanto is 7 + 6 + 20 = 33,
     * and subCartasPorTanto treats 34 as "nothing declared".
     */
    byte ValorTantoJugadorDicho = 0;
    /**
     * The player's real tanto, computed by subValorTanto from his three dealt cards. The declared
     * value in ValorTantoJugadorDicho is checked against it when he shows his cards.
     */
    byte ValorTantoJugador = 0; // Variable para saber el valor del tanto del jugador
    /**
     * The computer's own tanto from positions 3 to 5. Every tanto decision the computer makes,
     * whether singing, accepting or raising, switches on this value.
     */
    byte ValorTantoCompu = 0; // Variable para saber el valor del tanto de la computadora

    /**
     * Rank of the card the computer played in each hand, or 40 until it plays. The Numero fields
     * below record which position, 4 to 6, that card came from, with 0 meaning not played.
     */
    byte ValorCartaMano1JugadaCompu = 0;
    byte ValorCartaMano2JugadaCompu = 0;
    //VARIABLES COMPUTADORA
    byte ValorCartaMano3JugadaCompu = 0;
    byte NumeroCartaMano1JugadaCompu = 0;
    byte NumeroCartaMano2JugadaCompu = 0;
    byte NumeroCartaMano3JugadaCompu = 0;
    //VARIABLES JUGADOR
    byte ValorCartaMano1JugadaJugador = 0;
    byte ValorCartaMano2JugadaJugador = 0;
    byte ValorCartaMano3JugadaJugador = 0;
    /**
     * The player's positions run from 1 to 3, the image index plus one, with 0 meaning not played.
     * Code reading cartasRepartidas through them subtracts one first.
     */
    byte NumeroCartaMano1JugadaJugador = 0; // Para saber la carta del jugador que uso en su tanto.
    byte NumeroCartaMano2JugadaJugador = 0;
    byte NumeroCartaMano3JugadaJugador = 0;

    /**
     * This is the game length, the target score. Score margins and the falta envido value are
     * measured against it.
     * CantidadPuntos is the score that wins the game. The Truco thresholds below are all measured
     * from it.
     */
    byte CantidadPuntos = 30; //cantidad de puntos a los que se juega.
    /**
     * The mazo handlers set this to 1 only when the computer had not yet played its first card and
     * no call had been made. subPuntosTrucoJugador and subPuntosTrucoCompu add it only while
     * CantoTruco is still Nada, which turns that single point into 2.
     */
    byte PuntoMasPorMazo = 0; // Se suma un punto mas al truco canto cuando se va al mazo

    //VARIABLES CANTOS
    String QuienCantaTruco = "";
    /**
     * Accepted truco level: Nada, Truco, Re-Truco or Vale 4, scored as 1, 2, 3 and 4.
     * QuienCantaTruco names the side that accepted the last level, which is the side allowed to
     * raise next. subArbitro enables the raise buttons only when that side is the player, and
     * subCerebro raises only when it is the computer.
     */
    String CantoTruco = "";
    /**
     * The tanto that has been accepted and will be played. It stays Nada when calls were refused
     * or never made, and subJugadorMostroCartas and subVerTantoMesa certify a claim only when it
     * is not Nada.
     */
    String CantoTanto = "";
    /**
     * The side that made the last call in the tanto chain. A computer raise sets it to
     * Computadora, and a computer answer to the player's call sets it to the player.
     * subDarPuntosDelTanto gives the not-played points to this side.
     */
    String QuienCantoTanto = "";
    /**
     * Tells which computer cards form its tanto, as set by subValorTanto. 1 is positions 3 and 4,
     * 2 is 3 and 5, and 3 is 4 and 5. Values 4 to 6 mean a single card at index value minus one.
     * subVerifcarTantoCompu uses it to reveal those cards.
     */
    byte CartasUsadasTanto = 0;
    /**
     * Winner of a played tanto as returned by the tanto activity. The empty string means the tanto
     * was not played, and subDarPuntosDelTanto then switches to the not-played scores.
     */
    String QuienGanoTanto = "";
    /**
     * Winner of the truco this round, set by subArbitro, the mazo handlers and the refusals. In
     * the settling methods any value other than Computadora, including the empty string, scores
     * for the player.
     */
    String QuienGanoTruco = "";
    /**
     * subComenzarRonda alternates this value each round. subRepartirCartas also reads it, before
     * the alternation, to decide whether to reverse the deal.
     */
    String QuienEsMano = "";

    /**
     * Counts tanto calls the player made while his real tanto was below 20 and no tanto was
     * accepted; subValorTantoMesa increments it. The Envido handlers compare it with
     * CantidadManos, the number of deals so far, and once four deals have passed they can turn
     * suspicious. Example: after 5 deals, 3 such calls reach the 60% mark.
     */
    byte CantidadCantoTanto = 0;
    /**
     * Incremented by subRepartirCartas on every deal, including the first one of a match.
     */
    int CantidadManos = 0;
    //general
    String JugadorActivo = "Tú"; //Es el jugador activo.
    boolean FinJuego = false; // Con esta variable controlo si el partido termino y si se puede usar el mazo y no seguir jugando la partida.
    boolean CancelarTruco = false;

    /**
     * While true, whichever answer path runs (refusal, tanto result or acceptance) clears the flag
     * and calls subCerebro again, so the computer finishes its interrupted turn. While false,
     * those paths call subArbitro instead.
     */
    boolean CantoTantoAhora = false; // Me dice si la computadora va a cantar un tanto en este momento.
    /**
     * Same role for a truco level the computer sang from inside subCerebro. The answer handlers
     * clear it and then resume subCerebro.
     */
    boolean CantoTrucoAhora = false;
    /**
     * clicAcepto and clicNoAcepto test this flag first. The three Envido buttons clear it when the
     * player raises instead of answering.
     */
    boolean AceptacionBtnTantoAhora = false; // Ordena que el botón btnAcepto acepte en tanto.
    /**
     * Name of the tanto call that is waiting for an answer. clicAcepto copies it into CantoTanto
     * before opening the tanto activity.
     */
    String QueTantoAhora = ""; // Variable que representa al tanto que la computadora está generando para cantar.

    byte CantidadEntradaTanto = 0;
    byte CantidadFaltaEnvido = 0;
    boolean CantoTantoPrimeroJugador = false;

    boolean JugadorMintioFin = false;
    String Vale4 = "Vale 4";
    //declaro los textos de los cuadros;
    String ReTruco = "Re-Truco";
    String Nada = "Nada";
    /**
     * Label of the computer's side. It is written into txtMano and the side fields, and subArbitro
     * and the decision code compare the txtMano text against it, so changing it changes all of
     * those comparisons together.
     */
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

    /**
     * These keys must match the case labels in subMensajeSonoro exactly. A key that matches no
     * case plays nothing.
     */
    String LeyendaArchivoQuiero = "Quiero"; // Nombres usados para elegir el audio a reproducir.
    String LeyendaArchivoNoQuiero = "No quiero";
    String Ehh = "Ehh";
    String LeyendaDarCartas = "Dar cartas";
    /**
     * The audio setting is kept only as the text of btnAudio. clicAudio swaps the text, and
     * subMensajeSonoro plays sound only while the text equals this value.
     */
    String LeyendaAudioSi = "audio si"; // Usada para saber si el audio está encendido o apagado.
    String LeyendaAudioNo = "audio no";
    String LeyendaMoverCarta = "MoverCarta";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity setup must run before the layout is set.
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the findViewById lookups below; otherwise they
        // would find nothing.
        setContentView(R.layout.activity_main);

        // Inicializa los anuncios
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ads initialise with an empty completion callback, and the banner is requested right away
        // without waiting for initialisation to finish.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Every view is bound once here. All later methods use these fields directly, with no null
        // checks.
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

        // Labels for the three hands. subArbitro writes the winner's label into each one, and the
        // decision code reads the text back to learn who won hands one and two.
        txtMano[0] = (TextView) findViewById(R.id.textoMano0);
        txtMano[1] = (TextView) findViewById(R.id.textoMano1);
        txtMano[2] = (TextView) findViewById(R.id.textoMano2);

        // Slots 0 to 2 show the player's hand and are the cards he taps. Slots 3 to 5 show his
        // played cards in hands one to three, and slots 6 to 8 show the computer's played cards.
        // On the end screen subMoverCartas also draws into slots 0, 2, 3 and 5.
        imgCarta[0] = (ImageView) findViewById(R.id.imagenCarta0);
        imgCarta[1] = (ImageView) findViewById(R.id.imagenCarta1);
        imgCarta[2] = (ImageView) findViewById(R.id.imagenCarta2);
        imgCarta[3] = (ImageView) findViewById(R.id.imagenCarta3);
        imgCarta[4] = (ImageView) findViewById(R.id.imagenCarta4);
        imgCarta[5] = (ImageView) findViewById(R.id.imagenCarta5);
        imgCarta[6] = (ImageView) findViewById(R.id.imagenCarta6);
        imgCarta[7] = (ImageView) findViewById(R.id.imagenCarta7);
        imgCarta[8] = (ImageView) findViewById(R.id.imagenCarta8);

        // Rank for each card id, from 0 to 13. In subArbitro the lower rank wins, so the lowest
        // ids are the strongest, and ids sharing a rank tie.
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

        // Tanto value for each card id, from 0 to 7.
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

        // Suit letter for each card id. The code only ever tests whether two letters are equal.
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

        // Deals the first round. This call must come after the tables above, because
        // subRepartirCartas calls subValorTanto, which reads them.
        subNuevoJuego();
    }

    /**
     * Draws card id ndValorCarta into image slot ndCarta, 0 to 8. The switch maps each id from 0
     * to 39 to its own mipmap. Any other id, such as the 40 marker, matches no case and leaves the
     * slot's image unchanged.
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
     * Disables every game action button, including the answer and settle buttons. It leaves the
     * card images and the new-game, exit and audio buttons untouched, so callers enable whatever
     * comes next afterwards.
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
     * Handler for the new-game button. It restarts the match from 0 to 0 without asking for
     * confirmation.
     */
    public void clicNuevoJuego(View view) {
        subNuevoJuego();
    }

    /**
     * Resets the match-wide counters and both scores, deals, and makes the player mano for the
     * first round.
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

        // Both scores go back to the text "0", because all later arithmetic parses these views.
        txtComputadora.setText(String.valueOf(0));
        txtJugador.setText(String.valueOf(0));

        CantidadEntradaTanto = 0;
        CantidadFaltaEnvido = 0;

        FinJuego = false;

        // Every button is switched off first, and only the opening actions of a player who is mano
        // are switched back on below.
        subDesactivarBoton();

        // subRepartirCartas reads QuienEsMano before it is assigned below, so after a finished
        // match the deal may still be reversed. It also increments CantidadManos, which is 1 after
        // this call.
        subRepartirCartas();

        // Both mano fields are set to the player here. subComenzarRonda flips them at the start of
        // each following round.
        QuienEsMano = QuienMano = JugadorActivo;

        btnEnvido.setEnabled(true);
        btnRealEnvido.setEnabled(true);
        btnFaltaEnvido.setEnabled(true);
        btnTruco.setEnabled(true);
        btnMazo.setEnabled(true);

        // Card images are enabled separately from the buttons, because subDesactivarBoton does not
        // touch them.
        imgCarta[0].setEnabled(true);
        imgCarta[1].setEnabled(true);
        imgCarta[2].setEnabled(true);

        String LeyendaTuEresMano = "Tu eres mano";
        txtCanto.setText(LeyendaTuEresMano);
    }

    /**
     * Clears the table and every per-round field, draws six distinct card ids, arranges them by
     * who is mano, shows the player's three cards and computes both tantos.
     */
    private void subRepartirCartas() {
        // Seeded from the current time in milliseconds.
        Random numerosRandom = new Random(System.currentTimeMillis());
        byte[] cartasRepartidasAux = new byte[6];
        int valorCarta;
        boolean Repetida;
        byte progCartasRepartidas;

        // Hides the previous round's cards before anything new is drawn.
        subOcultarCartas();
        cartasRepartidas[0] = 40; // se le asigna un valor incorrecto para saber que no fue asignado...
        cartasRepartidas[1] = 40;
        cartasRepartidas[2] = 40;
        cartasRepartidas[3] = 40;
        cartasRepartidas[4] = 40;
        cartasRepartidas[5] = 40;

        // Counts deals for the tanto suspicion ratio; the first deal of a match leaves it at 1.
        CantidadManos++;
        // Played-card ranks restart at 40, the "not played" marker that subCerebro and the answer
        // handlers test throughout.
        ValorCartaMano1JugadaJugador = 40;
        ValorCartaMano2JugadaJugador = 40;
        ValorCartaMano3JugadaJugador = 40;
        ValorCartaMano1JugadaCompu = 40;
        ValorCartaMano2JugadaCompu = 40;
        ValorCartaMano3JugadaCompu = 40;
        // 34 means "no tanto declared", since real tanto values stop at 33.
        ValorTantoJugadorDicho = 34;
        // Positions restart at 0, which subArbitro reads as "this side has not played this hand".
        NumeroCartaMano1JugadaJugador = 0;
        NumeroCartaMano2JugadaJugador = 0;
        NumeroCartaMano3JugadaJugador = 0;
        NumeroCartaMano1JugadaCompu = 0;
        NumeroCartaMano2JugadaCompu = 0;
        NumeroCartaMano3JugadaCompu = 0;

        // El valor con el que comienza PuntoMasPorMazo es 0
        PuntoMasPorMazo = 0;

        // The calls restart at Nada, which is the same String object as the field, so the ==
        // comparisons used elsewhere keep matching.
        CantoTruco = CantoTanto = QuienCantoTanto = Nada;
        QuienCantaTruco = ""; // con vacio esta, quiere decir que no canto nadie...
        QuienGanoTanto = "";
        QuienGanoTruco = "";
        ComoSeCantoTanto = "";
        IrMazo = false;
        // Clears every pending-call flag, so that no answer handler resumes a turn from the
        // previous round.
        CantoTantoAhora = CantoTrucoAhora = AceptacionBtnTantoAhora = false;

        JugadorMintioFin = false;

        // The hand labels are cleared; the txtMano comparisons treat an empty label as "not
        // decided".
        txtMano[0].setText("");
        txtMano[1].setText("");
        txtMano[2].setText("");

        // Each round starts on hand 1.
        NumeroMano = 1;

        // Draws six distinct ids by rejection: any draw equal to an earlier slot is thrown away
        // and drawn again. At most five of the 40 ids are already taken, so each draw needs a
        // retry with a chance of at most 5 in 40.
        for (byte ndProgCartas = 0; ndProgCartas <= 5; ndProgCartas++) {
            do {
                // Se genera una carta aleatoria
                valorCarta = numerosRandom.nextInt(40);

                // Se grava el valor en el array de cartas repartidas
                cartasRepartidas[ndProgCartas] = (byte) valorCarta;

                // Se verifica que la carta no se haya repartido ya...
                Repetida = false;
                if (ndProgCartas > 0) {
                    // Compares the new id with every earlier slot, counting down to 0. The byte
                    // counter ends the loop when it drops to -1.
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

        // When the computer is mano the six draws are reversed, so the player's hand comes from
        // the last three draws. Example: draws a b c d e f become f e d c b a, giving the player
        // f, e and d and the computer c, b and a.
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

        // Only the player's cards are drawn face up. Positions 3 to 5 stay hidden until the
        // computer plays them or reveals its tanto.
        subCartaVisualizar((byte) 0, cartasRepartidas[0]);
        subCartaVisualizar((byte) 1, cartasRepartidas[1]);
        subCartaVisualizar((byte) 2, cartasRepartidas[2]);

        // Tantos are computed after the final arrangement, so that they match the cards each side
        // actually holds.
        subValorTanto();

    }

    // Suma al jugador los puntos del truco segun lo que se haya cantado
    private void subPuntosTrucoJugador() {
        // The player scores the truco: 1 plus PuntoMasPorMazo when nothing was accepted, 2 for
        // Truco, 3 for Re-Truco, and 4 for any other level, which is Vale 4. Example: a round won
        // under Re-Truco with the player on 12 writes 15.
        switch (CantoTruco) {
            case "Nada":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 1 + PuntoMasPorMazo));
                break;

            case "Truco":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 2));
                break;

            case "Re-Truco":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 3));
                break;

            default:
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 4));
                break;
        }
    }


    /**
     * Settles the round by showing the player's cards. The tanto is checked and scored first, then
     * the truco, then the end-of-match test and, if play goes on, the next deal.
     */
    public void clicVerCartas(View view) {

        subJugadorMostroCartas(true);
    }

    /**
     * BoolAcabaRonda says whether this call also closes the round. subVerTantoMesa passes false
     * because it leaves the truco scoring to clicRepartir.
     */
    private void subJugadorMostroCartas(boolean BoolAcabaRonda) {

        // Only a tanto that was accepted and won by the player needs certifying; every other case
        // falls to the else branch.
        if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) { // Quiere certificar.
            // A declared value that differs from the computed tanto costs the player the tanto and
            // gives the computer the penalty from subPerderPuntosMentiraTanto.
            if (ValorTantoJugadorDicho != ValorTantoJugador) { // Mintio.
                subMensajeSonoro(LeyendaMentira);
                // Plural endings: 0 and 1 take the singular form.
                String strPlural = " puntos", strPlural2 = " puntos!!";
                if (ValorTantoJugador == 0 || ValorTantoJugador == 1) {
                    strPlural = " punto";
                }
                if (ValorTantoJugadorDicho == 0 || ValorTantoJugadorDicho == 1) {
                    strPlural2 = " punto!!";
                }
                Toast.makeText(this, "Te equivocaste o mentiste, tienes " + ValorTantoJugador + strPlural + ", en vez de " + ValorTantoJugadorDicho + strPlural2 + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                subPerderPuntosMentiraTanto();
            } else { //No mintio, Dijo la verdad.
                Toast.makeText(this, LeyendaTantoCorrecto, Toast.LENGTH_LONG).show();
                subDarPuntosDelTanto();
            }
        } else { //No quiere certificar o no tubo nada que cantar.
            // 40 means the third card is still in the player's hand, so he is revealing cards that
            // were not on the table. subValorTantoMesa may then count an unearned tanto call.
            if (ValorCartaMano3JugadaJugador == 40) {
                subValorTantoMesa(BoolAcabaRonda);
            }
            // subDarPuntosDelTanto adds nothing when QuienCantoTanto is Nada, so in the plain case
            // this call has no effect.
            subDarPuntosDelTanto();
        }

        // The truco points go to QuienGanoTruco; any value other than Computadora scores for the
        // player.
        if (BoolAcabaRonda) {
            if (QuienGanoTruco.equals(Computadora)) {
                subPuntosTrucoCompu();
            } else {
                subPuntosTrucoJugador();
            }
            // The end test runs before the deal, so a match that has just ended is not dealt
            // again.
            subVerificarFinJuego();
            if (!FinJuego) {
                subProximaRonda();
            }
        }

    }

    /**
     * Gives the computer the penalty for a false tanto claim: Envido 7, Real Envido 8, Envido
     * Envido 9, Envido Real Envido 10 and Envido Envido Real Envido 12. Any chain containing Falta
     * Envido gives the points the player still needs plus 5. Example with a target of 30 and the
     * player on 18: 12 + 5 = 17. Chains not listed add nothing.
     */
    private void subPerderPuntosMentiraTanto() {

        String val;
        if (!JugadorMintioFin) { //Si no se dispuso ya como se gana el tanto. (mentira).
            switch (ComoSeCantoTanto) {
                case ("Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + 7);
                    txtComputadora.setText(val);
                    break;
                }
                case ("Real Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + 8);
                    txtComputadora.setText(val);
                    break;
                }
                case ("Envido Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + 9);
                    txtComputadora.setText(val);
                    break;
                }
                case ("Envido Real Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + 10);
                    txtComputadora.setText(val);
                    break;
                }
                case ("Envido Envido Real Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + 12);
                    txtComputadora.setText(val);
                    break;
                }
                case ("Falta Envido"):
                case ("Envido Falta Envido"):
                case ("Real Envido Falta Envido"): {
                    val = txtComputadora.getText().toString();
                    // Falta chains: CantidadPuntos minus the player's score, plus 5.
                    val = String.valueOf(Integer.parseInt(val) + (CantidadPuntos - Integer.parseInt(txtJugador.getText().toString()) + 5));
                    txtComputadora.setText(val);
                    break;
                }
                case ("Envido Real Envido Falta Envido"):
                case ("Envido Envido Falta Envido"):
                case ("Envido Envido Real Envido Falta Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + (CantidadPuntos - Integer.parseInt(txtJugador.getText().toString()) + 5));
                    txtComputadora.setText(val);
                    break;
                }
            }

        }

    }


    /**
     * Reveals the computer's tanto cards in slots 6 and 7 after it has won the tanto.
     * subOcultarCartas runs first, so the player's three images switch to the verde image and the
     * played cards disappear.
     */
    private void subVerifcarTantoCompu() {
        subOcultarCartas();
        // CartasUsadasTanto values 1 to 3 name a pair by position. Values 4 to 6 name a single
        // card, read at index CartasUsadasTanto - 1, so 5 shows cartasRepartidas[4].
        switch (CartasUsadasTanto) {
            case (3): {
                subCartasUsadasTanto((byte) 4, (byte) 5);
                break;
            }
            case (2): {
                subCartasUsadasTanto((byte) 3, (byte) 5);
                break;
            }
            case (1): {
                subCartasUsadasTanto((byte) 3, (byte) 4);
                break;
            }
            default: {
                subCartaVisualizar((byte) 6, cartasRepartidas[CartasUsadasTanto - 1]);
                break;
            }
        }
        String strPlural;
        strPlural = " puntos.";
        if (ValorTantoCompu == 0 || ValorTantoCompu == 1) {
            strPlural = " punto.";
        }
        Toast.makeText(this, "Estas son mis cartas, tengo " + ValorTantoCompu + strPlural, Toast.LENGTH_LONG).show();
        // A tanto of 20 or more can only come from a pair, since single cards are worth at most 7,
        // so the message uses the plural.
        if (ValorTantoCompu >= 20) {
            txtCanto.setText("Estas son mis cartas.");
        } else {
            txtCanto.setText("Esta es mi carta.");
        }


    }

    /**
     * Shows the two given positions of cartasRepartidas in slots 6 and 7.
     */
    private void subCartasUsadasTanto(byte indiceCarta1, byte indiceCarta2) {
        subCartaVisualizar((byte) 6, cartasRepartidas[indiceCarta1]);
        subCartaVisualizar((byte) 7, cartasRepartidas[indiceCarta2]);
    }

    /**
     * The player's slots get the verde image, while slots 3 to 8 are cleared with resource id 0,
     * which leaves them empty.
     */
    private void subOcultarCartas() {
        imgCarta[0].setImageResource(R.mipmap.verde);
        imgCarta[1].setImageResource(R.mipmap.verde);
        imgCarta[2].setImageResource(R.mipmap.verde);
        for (byte i = 3; i < 9; i++) {
            imgCarta[i].setImageResource(0);
        }
    }

    /**
     * The computer goes to the mazo, so the player takes the truco. PuntoMasPorMazo becomes 1 only
     * if the computer had not yet played its first card and neither a tanto nor a truco had been
     * called; otherwise it is 0. The round-end buttons are then enabled for settling.
     */
    private void subIrMazo() {
        subMensajeSonoro("Perder mano");
        Toast.makeText(this, "Me voy al mazo." + LeyendaFinRonda, Toast.LENGTH_LONG).show();
        txtMano[2].setText(mazo);
        if (!FinJuego) {
            QuienGanoTruco = JugadorActivo;
            // 40 means the computer's first card is still in its hand.
            if (ValorCartaMano1JugadaCompu == 40) {
                if (CantoTanto == Nada && CantoTruco == Nada) {
                    PuntoMasPorMazo = 1;
                } else {
                    PuntoMasPorMazo = 0;
                }
            } else {
                PuntoMasPorMazo = 0;
            }

            // Only the mazo button is switched off here; every other button keeps the state it
            // had.
            btnMazo.setEnabled(false);
            btnCarta.setEnabled(true);
            btnVerCartas.setEnabled(true);
            txtCanto.setText(LeyendaDarCartas);
        }
    }

    /**
     * The computer is tested first, so if both sides reach CantidadPuntos in the same settlement
     * the computer is declared the winner. Either result disables play, clears the table and
     * starts the card swap run by subMoverCartas.
     */
    private void subVerificarFinJuego() {
        if (CantidadPuntos <= Integer.parseInt(txtComputadora.getText().toString())) {
            FinJuego = true;
            subMensajeSonoro("Ganar partido");
            txtCanto.setText("¡¡TE GANE EL JUEGO!!");
            subDesactivarBoton();
            subOcultarCartas();
            txtMano[0].setText("");
            txtMano[1].setText("");
            txtMano[2].setText("");
            // cartasRepartidas[0] is set equal to carta2, so the first tick takes the branch that
            // shows carta1 in slot 0. Example: 1 equals carta2, so slot 0 gets id 0, slot 2 id 1,
            // slot 3 id 39 and slot 5 id 33; the next tick swaps each pair.
            cartasRepartidas[0] = 1;
            carta1 = 0;
            carta2 = 1;
            carta3 = 39;
            carta4 = 33;
            subMoverCartas();
        } else {
            if (CantidadPuntos <= Integer.parseInt(txtJugador.getText().toString())) {
                FinJuego = true;
                subMensajeSonoro("Perder partido");
                txtCanto.setText("GANASTE EL JUEGO");
                subDesactivarBoton();
                subOcultarCartas();
                txtMano[0].setText("");
                txtMano[1].setText("");
                txtMano[2].setText("");
                // Same starting point for the player's win; here 33 equals carta2.
                cartasRepartidas[0] = 33;
                carta1 = 39;
                carta2 = 33;
                carta3 = 0;
                carta4 = 1;
                subMoverCartas();
            }
        }
    }

    /**
     * Runs a 30-second timer that ticks once a second, and each tick swaps the two pairs of
     * end-screen cards, so they alternate about 30 times. The ticks do nothing once FinJuego is
     * false again, as after subNuevoJuego, but the timer keeps running until it expires.
     */
    private void subMoverCartas() {
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (FinJuego) {
                    // The arrangement currently showing is read back from cartasRepartidas[0].
                    if (cartasRepartidas[0] == carta2) {
                        cartasRepartidas[0] = carta1;
                        cartasRepartidas[2] = carta2;
                        cartasRepartidas[3] = carta3;
                        cartasRepartidas[5] = carta4;
                        subCartaVisualizar((byte) 0, cartasRepartidas[0]);
                        subCartaVisualizar((byte) 2, cartasRepartidas[2]);
                        subCartaVisualizar((byte) 3, cartasRepartidas[3]);
                        subCartaVisualizar((byte) 5, cartasRepartidas[5]);
                    } else {
                        cartasRepartidas[0] = carta2;
                        cartasRepartidas[2] = carta1;
                        cartasRepartidas[3] = carta4;
                        cartasRepartidas[5] = carta3;
                        subCartaVisualizar((byte) 0, cartasRepartidas[0]);
                        subCartaVisualizar((byte) 2, cartasRepartidas[2]);
                        subCartaVisualizar((byte) 3, cartasRepartidas[3]);
                        subCartaVisualizar((byte) 5, cartasRepartidas[5]);
                    }
                }
            }

            public void onFinish() {
            }

        }.start();
    }

    /**
     * Settle button used after a tanto reveal. clicDarCartas has already scored the tanto, so only
     * the truco points, the end test and the next deal remain.
     */
    public void clicRepartir(View view) {

        if (QuienGanoTruco.equals(Computadora)) {
            subPuntosTrucoCompu();
        } else {
            subPuntosTrucoJugador();
        }
        subVerificarFinJuego();
        if (!FinJuego) {
            subProximaRonda();
        }

    }

    /**
     * Main settle button. If a tanto chain exists but nobody won it, the not-played tanto points,
     * the truco points and the next deal all happen at once. If the computer won the tanto, its
     * cards are shown and scored; if the player won, subVerTantoMesa checks his claim against the
     * cards on the table. In both of those cases the round then waits for btnRepartir. With no
     * tanto call only the truco is scored.
     */
    public void clicDarCartas(View view) {
        if (ComoSeCantoTanto != "") { //Si hubo algun canto de Merito Tanto.
            if (QuienGanoTanto.equals("")) { //Nadie quiso certificar.
                subDarPuntosDelTanto();
                if (QuienGanoTruco.equals(Computadora)) {
                    subPuntosTrucoCompu();
                } else {
                    subPuntosTrucoJugador();
                }

                subVerificarFinJuego();
                if (!FinJuego) {
                    subProximaRonda();
                }
            } else { //QuienGanoTanto Tiene algo.
                if (QuienGanoTanto.equals(Computadora)) {
                    // The computer's tanto cards are shown before scoring, so the player can
                    // compare them with the announced value.
                    subVerifcarTantoCompu();
                    subDarPuntosDelTanto();
                    btnRepartir.setEnabled(true);
                    btnVerCartas.setEnabled(false);
                    btnCarta.setEnabled(false);
                } else {
                    if (QuienGanoTanto.equals(JugadorActivo)) {
                        // The claim is checked only against cards already on the table; the truco
                        // is left for clicRepartir.
                        subVerTantoMesa();
                        btnRepartir.setEnabled(true);
                        btnVerCartas.setEnabled(false);
                        btnCarta.setEnabled(false);
                    }
                }
            }
        } else { // No hubo ningun Merito Tanto.
            if (QuienGanoTruco.equals(Computadora)) {
                subPuntosTrucoCompu();
            } else {
                subPuntosTrucoJugador();
            }
            subVerificarFinJuego();
            if (!FinJuego) {
                subProximaRonda();
            }

        }
    }

    /**
     * Checks the player's declared tanto using only the cards he has played. With all three down
     * it runs the full check without ending the round. With two down, same-suit cards require the
     * claim to equal both values plus 20, and different suits require it to equal the higher
     * value. With one down the claim must equal that card's value. With none down, a claimed tanto
     * brings the penalty.
     */
    private void subVerTantoMesa() {
        if (ValorCartaMano3JugadaJugador != 40) {
            subJugadorMostroCartas(false);
        } else {
            // Only a tanto the player won is checked. With two cards down and no such tanto,
            // nothing happens here.
            if (ValorCartaMano2JugadaJugador != 40) { // Ya tiene dos cartas en la mesa, Pero no tres.
                if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) { // Preguntar si quiere certificar.
                    // Player positions run from 1 to 3, so one is subtracted before indexing
                    // cartasRepartidas.
                    if (paloCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] == paloCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]])    //Si tienen el mismo palo.
                    {
                        // Example: two same-suit cards worth 7 and 5 certify a claim of exactly 32
                        // and no other.
                        if (ValorTantoJugadorDicho == (valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] + valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]] + 20)) {
                            Toast.makeText(this, LeyendaTantoCorrecto, Toast.LENGTH_LONG).show();
                            subDarPuntosJugadorTantoJugado();
                        } else {
                            subMensajeSonoro(LeyendaMentira);
                            Toast.makeText(this, LeyendaMentiraMesa + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                            subPerderPuntosMentiraTanto();
                        }
                    } else { //Distinto Palo.
                        // With different suits only the better single card counts. When the first
                        // card is higher, subTantoPrimera compares the claim with it; on a tie or
                        // a higher second card the claim is compared with the second. Example:
                        // values 3 and 6 certify only a claim of 6.
                        if (valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] > valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                            subTantoPrimera();
                        } else //La segunda es Mayor pueden comparar con el valor del TantoJugador.
                        {
                            if (ValorTantoJugadorDicho == valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                                Toast.makeText(this, LeyendaTantoCorrecto, Toast.LENGTH_LONG).show();
                                subDarPuntosJugadorTantoJugado();
                            } else {
                                subMensajeSonoro(LeyendaMentira);
                                Toast.makeText(this, LeyendaMentiraMesa + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                                subPerderPuntosMentiraTanto();
                            }
                        }
                    }
                }// (CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo)) preguntar si puede certificar el tanto.
            } else
            {
                // One card down: the claim must equal that card's value.
                if (ValorCartaMano1JugadaJugador != 40) { //Ya tiro una carta en mesa.
                    if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) {
                        subTantoPrimera();
                    }

                } else { //No tiene cartas en la mesa.
                    // Nothing on the table, so nothing can certify the claim.
                    if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) {
                        subMensajeSonoro(LeyendaMentira);
                        Toast.makeText(this, "No tienes cartas en mesa, no puedes certificar el Tanto" + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                        subPerderPuntosMentiraTanto();
                    }
                }
            }
        }

    }

    /**
     * The claim must equal the tanto value of the player's first played card; otherwise the
     * penalty applies.
     */
    private void subTantoPrimera() {
        if (ValorTantoJugadorDicho == valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
            Toast.makeText(this, LeyendaTantoCorrecto, Toast.LENGTH_SHORT).show();
            subDarPuntosJugadorTantoJugado();
        } else {
            subMensajeSonoro(LeyendaMentira);
            Toast.makeText(this, LeyendaMentiraMesa + LeyendaPerderPuntos, Toast.LENGTH_SHORT).show();
            subPerderPuntosMentiraTanto();
        }
    }

    /**
     * Turns off the three tanto buttons and both answer buttons. The truco and mazo buttons and
     * the card images keep their state.
     */
    private void subDesactivarBotonTantoTrucoTec() {
        btnEnvido.setEnabled(false);
        btnFaltaEnvido.setEnabled(false);
        btnRealEnvido.setEnabled(false);
        btnAcepto.setEnabled(false);
        btnNoAcepto.setEnabled(false);

    }

    private void subValorTrucoPosible2Cartas(int ValorCarta, byte TrucoPosible, byte NumeroCarta) {
        switch (ValorCarta) {
            case (1):
            case (7): {
                if (paloCartasTanto[cartasRepartidas[NumeroCarta]] != "E") {
                    String palo = paloCartasTanto[cartasRepartidas[NumeroCarta]];
                }
                break;
            }
        }
    }

    /**
     * Estimates the rank of a card the player still holds from the tanto he declared, and stores
     * it in ValorTrucoPosible, or 14 when there is no estimate. An estimate comes only from a
     * declared value below 20 that differs from the played cards checked (the first card in hand
     * 2, both cards in hand 3). A fixed table turns that value into a rank: 6 to 11, 5 to 12, 4 to
     * 13, 3 to 4, 2 to 5 and 0 to 8; the values 1 and 7 give no estimate.
     */
    private void subCartasPorTanto(byte NumeroCarta1, byte NumeroCarta2) {
        Random rnd = new Random(System.currentTimeMillis());
        ValorTrucoPosible = 14;
        // 34 is the reset value, meaning the player declared no tanto this round.
        if (ValorTantoJugadorDicho != 34) {
            // NumeroMano reaches 2 only after subArbitro has seen both first cards, so
            // NumeroCartaMano1JugadaJugador is 1 to 3 here and the index below is 0 to 2.
            if (NumeroMano == 2) {
                if (ValorTantoJugadorDicho >= 20) {
                    byte num;
                    // num is ValorTantoJugadorDicho - 20 - first card value, the partner card a
                    // same-suit claim needs. For example, a claim of 27 with a first card of 4
                    // gives 3. That is within 0..7 and differs from 4, so it passes.
                    num = (byte) (ValorTantoJugadorDicho - 20 - valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]);
                    if (num >= 0 && num <= 7 && num != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
                        if (0.5 > rnd.nextInt(2)) { // se le agrega azar.
                            subValorTrucoPosible2Cartas(num, ValorTrucoPosible, NumeroCartaMano1JugadaJugador);
                        }
                    }
                } else {
                    // The declared value differs from the first card, so it has to come from a
                    // card still in hand, and the switch turns that tanto value into a rank.
                    // Example: a declared 5 with a first card worth 2 sets ValorTrucoPosible to
                    // 12.
                    byte val = ValorTantoJugadorDicho;
                    if (val != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
                        switch (val) {
                            case (6): {
                                ValorTrucoPosible = 11;
                                break;
                            }
                            case (5): {
                                ValorTrucoPosible = 12;
                                break;
                            }
                            case (4): {
                                ValorTrucoPosible = 13;
                                break;
                            }
                            case (3): {
                                ValorTrucoPosible = 4;
                                break;
                            }
                            case (2): {
                                ValorTrucoPosible = 5;
                                break;
                            }
                            case (0): {
                                ValorTrucoPosible = 8;
                                break;
                            }
                        }
                    }
                }
            } else {
                // In hand 3 both earlier cards are on the table, so both are checked.
                if (NumeroMano == 3) { // Si esta en la tercer mano.
                    if (ValorTantoJugadorDicho >= 20) {
                        if (paloCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] != paloCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) { //Si son el mismo palo, no es necesario chequear.
                            // A claim that the two played cards do not already explain has to pair
                            // an unplayed card with one of them. num and num2 are the partner
                            // values each played card would need, which must fall within 0 to 7
                            // and differ from that card's own value.
                            if ((valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] + (valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]] + 20)) != ValorTantoJugadorDicho) {
                                byte num, num2;
                                num = (byte) (ValorTantoJugadorDicho - 20 - valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]);
                                num2 = (byte) (ValorTantoJugadorDicho - 20 - valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]);
                                if (num >= 0 && num <= 7 && num != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
                                    if (num2 < 0 || num2 > 7 || num2 == valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                                        subValorTrucoPosible2Cartas(num, ValorTrucoPosible, NumeroCartaMano1JugadaJugador);
                                    }
                                } else {
                                    if (num2 >= 0 && num2 <= 7 && num2 != valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                                        subValorTrucoPosible2Cartas(num2, ValorTrucoPosible, NumeroCartaMano2JugadaJugador);
                                    } else {
                                        // Neither played card can be part of the claimed pair, so
                                        // the claim is flagged to the player; nothing is scored
                                        // here.
                                        subMensajeSonoro(Ehh);
                                        Toast.makeText(this, Ehh + "!! Parece que, según tus cartas en la mesa, no es posible tu tanto, probablemente te equivocaste o hayas mentido.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    } else { //ValorTantoJugadorDicho < 20
                        // A declared value below 20 that matches neither played card goes through
                        // the same table as in hand 2.
                        if (ValorTantoJugadorDicho != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] && ValorTantoJugadorDicho != valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                            switch (ValorTantoJugadorDicho) {
                                case (6): {
                                    ValorTrucoPosible = 11;
                                    break;
                                }
                                case (5): {
                                    ValorTrucoPosible = 12;
                                    break;
                                }
                                case (4): {
                                    ValorTrucoPosible = 13;
                                    break;
                                }
                                case (3): {
                                    ValorTrucoPosible = 4;
                                    break;
                                }
                                case (2): {
                                    ValorTrucoPosible = 5;
                                    break;
                                }
                                case (0): {
                                    ValorTrucoPosible = 8;
                                    break;
                                }
                            }
                        }
                    }
                } // Numero de mano.
            }
        }
    }

    /**
     * Taunt shown when the player goes to the mazo. nextInt(4) returns 0 to 3, so one of the four
     * phrases is always chosen.
     */
    public void subTrucoNoQueridoJugador() {
        Random rnd = new Random(System.currentTimeMillis());
        String frase;
        switch (rnd.nextInt(4)) {
            case (0): {
                frase = "Te achicaste!!";
                break;
            }
            case (1): {
                frase = "No te gustó??!";
                break;
            }
            case (2): {
                frase = "Te sentis bien???";
                break;
            }
            case (3): {
                frase = "Te asustaste!!";
                break;
            }
            default: {
                frase = "";
                break;
            }
        }
        Toast.makeText(this, frase + LeyendaFinRonda, Toast.LENGTH_LONG).show();
    }




    // # =================================================================================================================
    // # MÉTODO CEREBRO CENTRAL (CPU)
    // # =================================================================================================================

    private void subCerebro() {
        // One computer step for the current hand. It may sing a tanto or truco and return at once,
        // leaving CantoTantoAhora or CantoTrucoAhora set so the answer handler calls it again. It
        // may go to the mazo and return. Otherwise it plays a card and ends in subArbitro, which
        // can call it again for the next hand.
        Random generador = new Random(System.currentTimeMillis());

        // LÓGICA PRIMERA MANO

        if (NumeroMano == 1) {
            // If the computer has already played in hand 1, the code skips straight to subArbitro
            // at the end.
            if (NumeroCartaMano1JugadaCompu == 0) {  // Todavía no jugó en la mano
                // A tanto is only considered before any tanto or truco call.
                if (CantoTanto == Nada && QuienCantoTanto == Nada && CantoTruco == Nada) {
                    subCerebroEnvido();
                    // The card is held back until the player answers, and subArbitro is not
                    // reached on this path.
                    if (CantoTantoAhora) return; // Si la computadora cantó envido, no continuamos descartando carta
                }

                // Nothing more is decided once the match has ended.
                if (FinJuego) return;

                // Línea de lógica SOLO CANTO DE TRUCO  ****************************************************************************************************************************************

                // =============================================================================================================
                // Definimos si la computadora inicia la presión de truco en la mano 1.
                // =============================================================================================================
                boolean vaAcantarTruco = false;

                // Condición 1: sin truco cantado y con tres cartas de valor 10 o más, la mitad de las veces
                if ( (CantoTruco == Nada && QuienCantaTruco == "")&& (valoresCartas[cartasRepartidas[3]] >= 10 && valoresCartas[cartasRepartidas[4]] >= 10 && valoresCartas[cartasRepartidas[5]] >= 10 && generador.nextInt(2) <0.5)) { vaAcantarTruco = true; }

                // Condición 2: sin truco cantado y con dos cartas de valor 3 o menos
                if ( (CantoTruco == Nada && QuienCantaTruco == "") && ((valoresCartas[cartasRepartidas[3]] <= 3 && valoresCartas[cartasRepartidas[4]] <= 3)||(valoresCartas[cartasRepartidas[3]] <= 3 && valoresCartas[cartasRepartidas[5]] <= 3) || (valoresCartas[cartasRepartidas[4]] <= 3 && valoresCartas[cartasRepartidas[5]] <= 3))) { vaAcantarTruco = true; }

                // Si se dan las condiciones lanzamos el canto
                if (vaAcantarTruco==true || CantoTantoPrimeroJugador==true) {
                    // A truco is only opened before the player's first card and when no tanto has
                    // been called. In the first condition above, generador.nextInt(2) < 0.5 holds
                    // when nextInt returns 0, which is half the time.
                    if (ValorCartaMano1JugadaJugador == 40 && QuienCantoTanto == Nada) { // Como la computadora está jugando mano 1, inicia la presión
                        // subCantoSoloTruco refuses when the computer is near the target score; in
                        // that case the code falls through and plays a card instead.
                        if (subCantoSoloTruco()) {
                            CantoTrucoAhora = true;
                            return;
                        }
                    }
                }
                // Fin de lógica SOLO CANTO DE TRUCO  ****************************************************************************************************************************************



                // Si el jugador ya tiró su carta en esta mano
                if (ValorCartaMano1JugadaJugador != 40) {
                    // =============================================================================================================
                    // Cuento a cuántas de mis cartas gana la del jugador y con cuántas empata
                    // =============================================================================================================
                    boolean soyMayorQuelaMano3 = ValorCartaMano1JugadaJugador > valoresCartas[cartasRepartidas[3]]; int cantMayores=0;   if(soyMayorQuelaMano3){cantMayores=1;};
                    // cantMayores counts computer cards ranked below the player's card, which beat
                    // it in subArbitro, and cantiguales counts cards of equal rank. Example: a
                    // player rank of 9 against computer ranks 4, 12 and 9 gives cantMayores 1 and
                    // cantiguales 1.
                    boolean soyMayorQuelaMano4 = ValorCartaMano1JugadaJugador > valoresCartas[cartasRepartidas[4]]; if(soyMayorQuelaMano4){cantMayores=cantMayores+1;}
                    boolean soyMayorQuelaMano5 = ValorCartaMano1JugadaJugador > valoresCartas[cartasRepartidas[5]]; if(soyMayorQuelaMano5){cantMayores=cantMayores+1;}

                    boolean yoTengopc1 = ValorCartaMano1JugadaJugador == valoresCartas[cartasRepartidas[3]]; int cantiguales=0; if (yoTengopc1) { cantiguales = 1; }
                    boolean yoTengopc2 = ValorCartaMano1JugadaJugador == valoresCartas[cartasRepartidas[4]]; if (yoTengopc2) { cantiguales = cantiguales + 1; }
                    boolean yoTengopc3 = ValorCartaMano1JugadaJugador == valoresCartas[cartasRepartidas[5]]; if (yoTengopc3) { cantiguales = cantiguales + 1; }


                    // Evaluamos estrategias según a cuántas de mis cartas gana la del jugador
                    if (cantMayores == 1) {
                        // With exactly one beating card, a tying card is played first if one
                        // exists, checking positions 4, 5 and 6 in that order.
                        if(cantiguales>=1){ // si tengo iguales juego directo a empatar
                            if (yoTengopc1) { subJugarPrimera((byte) 4); }
                            else if (yoTengopc2) {  subJugarPrimera((byte) 5);  }
                            else if (yoTengopc3) {  subJugarPrimera((byte) 6);  }
                        } else {
                            // Otherwise, one time in five, the beating card is played if its rank
                            // is above 2. The rest of the time the card with the highest rank, the
                            // one least able to win, is thrown, taking the first position on ties.
                            if (generador.nextDouble() < 0.2 && ( (soyMayorQuelaMano3 && valoresCartas[cartasRepartidas[3]]>2) || (soyMayorQuelaMano4 && valoresCartas[cartasRepartidas[4]]>2) || (soyMayorQuelaMano5 && valoresCartas[cartasRepartidas[5]]>2) ) ) {
                                if (soyMayorQuelaMano3) { subJugarPrimera((byte) 4); }
                                else if (soyMayorQuelaMano4) {  subJugarPrimera((byte) 5);  }
                                else if (soyMayorQuelaMano5) {  subJugarPrimera((byte) 6);  }
                            } else {
                                // Estrategia Defensiva con Cascada: Botar mi carta más alta disponible
                                if (valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[4]] && valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 4); }
                                else if (valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 5); }
                                else if (valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[4]]) { subJugarPrimera((byte) 6); }
                            }
                        }
                    }

                    else if (cantMayores == 2) {

                        // Two beating cards: one time in five, if exactly one tie exists, the
                        // tying card is played. Otherwise the chain plays the beating card with
                        // the higher rank and keeps the lower one for later. Example: ranks 3 and
                        // 7 both beat a 10, so the 7 is played.
                        if (generador.nextDouble() < 0.2 && cantiguales ==1 ) {
                            if (yoTengopc1) { subJugarPrimera((byte) 4); }
                            else if (yoTengopc2) {  subJugarPrimera((byte) 5);  }
                            else if (yoTengopc3) {  subJugarPrimera((byte) 6);  }

                        }// igualo al jugador jugando con cartas iguales

                        else if (soyMayorQuelaMano3 && soyMayorQuelaMano4 &&  valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[4]]) { subJugarPrimera((byte) 4); } // gano de 3 y 4
                        else if (soyMayorQuelaMano3 && soyMayorQuelaMano5 && valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 4); } // gano de 3 y 5
                        else if (soyMayorQuelaMano3 && soyMayorQuelaMano4 && valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[3]]) { subJugarPrimera((byte) 5); } // gano de 4 y 3
                        else if (soyMayorQuelaMano4 && soyMayorQuelaMano5 && valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 5); } // gano de 4 y 5
                        else if (soyMayorQuelaMano3 && soyMayorQuelaMano5 && valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[3]] ||
                                (soyMayorQuelaMano4 && soyMayorQuelaMano5 && valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[4]])) { subJugarPrimera((byte) 6); } // gano de 5

                    }

                    else { // gana a las tres o a ninguna
                        // When all three cards beat the player's card, one of them is ranked 4 or
                        // less and no truco is on the table, the computer calls truco. Whether
                        // three cards beat or none do, the card with the highest rank is then
                        // played.
                        if (cantMayores == 3 && CantoTruco == Nada && QuienCantaTruco == "" && (valoresCartas[cartasRepartidas[3]] <=4 || valoresCartas[cartasRepartidas[4]]<=4 || valoresCartas[cartasRepartidas[5]]<=4) ) { // Canto Truco!
                            if (subCantoSoloTruco()) {
                                CantoTrucoAhora = true;
                                return;
                            }
                        }
                        // Estrategia con Cascada: tiro la carta más alta
                        if (valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[4]] && valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 4); }
                        else if (valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 5); }
                        else if (valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[4]]) { subJugarPrimera((byte) 6); }

                    }


                } else {

                    // The computer leads hand 1. If it holds a card ranked 2 to 4 and two cards
                    // ranked 10 or more, the loop plays the first card ranked 4 or less. Example:
                    // ranks 12, 3 and 11 play position 5.
                    if ( (  (valoresCartas[cartasRepartidas[3]]<=4 && valoresCartas[cartasRepartidas[3]]>=2)  ||  (valoresCartas[cartasRepartidas[4]]<=4 && valoresCartas[cartasRepartidas[4]]>=2)  ||  (valoresCartas[cartasRepartidas[5]]<=4 && valoresCartas[cartasRepartidas[5]]>=2)   )
                            && ( (valoresCartas[cartasRepartidas[3]]>=10 && valoresCartas[cartasRepartidas[4]]>=10)   ||  (valoresCartas[cartasRepartidas[3]]>=10 && valoresCartas[cartasRepartidas[5]]>=10)   ||  (valoresCartas[cartasRepartidas[4]]>=10 && valoresCartas[cartasRepartidas[5]]>=10)   )  ) {
                        // Con una carta de 2 a 4 y dos de 10 o más, tiro la primera de valor 4 o menos
                        for (byte i=3; i<=5; i++) {
                            // i is an index into cartasRepartidas, so i+1 is the 1-based position
                            // that subJugarPrimera takes.
                            if (valoresCartas[cartasRepartidas[i]]<=4){ subJugarPrimera((byte)(i+1)); break; }
                        }

                    }
                    else {
                        // With two cards ranked 3 or less, subJugarPrimeraMenor plays the card
                        // with the highest rank.
                        if ( (valoresCartas[cartasRepartidas[3]]<=3 && valoresCartas[cartasRepartidas[4]]<=3)   ||  (valoresCartas[cartasRepartidas[3]]<=3 && valoresCartas[cartasRepartidas[5]]<=3)   ||  (valoresCartas[cartasRepartidas[5]]<=3 && valoresCartas[cartasRepartidas[4]]<=3)   )
                        {
                            // Con dos cartas de valor 3 o menos tiro la menor
                            subJugarPrimeraMenor();
                        }
                        else {
                            // Busco la carta del medio; si vale más de 5, casi siempre tiro la menor
                            if ( (valoresCartas[cartasRepartidas[4]]>valoresCartas[cartasRepartidas[3]] || valoresCartas[cartasRepartidas[3]]>valoresCartas[cartasRepartidas[5]])
                                    && (valoresCartas[cartasRepartidas[5]]>valoresCartas[cartasRepartidas[3]] || valoresCartas[cartasRepartidas[3]]>valoresCartas[cartasRepartidas[4]]) ) {
                                // The enclosing test fails exactly when index 3 holds the middle
                                // rank, that is between the other two, inclusive. This test fails
                                // the same way for index 4. So this branch means index 5 holds the
                                // middle card, and the else branch means index 4 does.
                                if ( (valoresCartas[cartasRepartidas[3]]>valoresCartas[cartasRepartidas[4]] || valoresCartas[cartasRepartidas[4]]>valoresCartas[cartasRepartidas[5]])
                                        && (valoresCartas[cartasRepartidas[5]]>valoresCartas[cartasRepartidas[4]] || valoresCartas[cartasRepartidas[4]]>valoresCartas[cartasRepartidas[3]]) ) {
                                    // Middle card at index 5: if its rank is above 5, four times
                                    // in five the highest-ranked card is played instead; otherwise
                                    // position 6 itself is played. Example: ranks 2, 11 and 8 put
                                    // the 8 in the middle, so usually the 11 is led.
                                    if (valoresCartas[cartasRepartidas[5]] > 5 && !(generador.nextDouble() < 0.2)) { subJugarPrimeraMenor(); }
                                    else { subJugarPrimera( (byte) 6); }
                                }
                                else {
                                    // Middle card at index 4, under the same rule.
                                    if (valoresCartas[cartasRepartidas[4]]>5 && !(generador.nextDouble() < 0.2)) { subJugarPrimeraMenor(); }
                                    else{
                                        subJugarPrimera( (byte) 5); }
                                }

                            }  else {
                                // Middle card at index 3, under the same rule.
                                if (valoresCartas[cartasRepartidas[3]]>5 && !(generador.nextDouble() < 0.2)) { subJugarPrimeraMenor(); }
                                else { subJugarPrimera( (byte) 4); }

                            }
                        }

                    }

                }
                // Fin de la mano 1 de la IA

            }

            //  INICIO SEGUNDA MANO LÓGICA  (MANO 2)
        }
        else if (NumeroMano == 2) {
            // Hand 2, with the computer still to play its second card.
            if (NumeroCartaMano2JugadaCompu==0) {  //   NO JUGÓ LA NUM 2 --> REVISA QUE CARTA JUGÓ EN LA MANO 1

                // pc2 y pc3: números de las dos cartas que le quedan, de menor a mayor
                byte pc2; byte pc3;

                // pc2 and pc3 are the positions not used in hand 1: after 4 they are 5 and 6,
                // after 5 they are 4 and 6, and after 6 they are 4 and 5.
                if (NumeroCartaMano1JugadaCompu == 4) { // SABE QUE JUGO LA 4
                    pc2 = 5; pc3 = 6;
                } else {
                    if (NumeroCartaMano1JugadaCompu == 5) { // SABE QUE JUGO LA 5
                        pc3 = 6;
                    } else {//  SABE QUE JUGO LA 6
                        pc3 = 5;
                    }
                    pc2 = 4;
                }

                // The player led hand 2, so the computer answers his card.
                if (ValorCartaMano2JugadaJugador != 40) {
                    // Hand 1 tied, so hand 2 decides the round unless it ties as well.
                    if(txtMano[0].getText().toString().equals(Iguales)) { // NESESITO ANALIZAR SI CONVIENE GUARDAR LA GRANDE//
                        // iguales1 counts held cards that beat or tie the player's card, meaning
                        // their rank is less than or equal to his.
                        byte iguales1 = 0;
                        if (ValorCartaMano2JugadaJugador >= valoresCartas[cartasRepartidas[pc2-1]])   {iguales1=1;}
                        if (ValorCartaMano2JugadaJugador >= valoresCartas[cartasRepartidas[pc3-1]])   {iguales1++;}
                        // Si alguna de mis cartas es menor que la del jugador, intento cantar
                        if(ValorCartaMano2JugadaJugador!=13){
                            // When a held card beats the player's, the computer tries the next
                            // truco level it has the right to call: Truco when none has been
                            // called, or Re-Truco or Vale 4 when it accepted the previous level. A
                            // call that succeeds returns and leaves the card unplayed.
                            if (valoresCartas[cartasRepartidas[pc2 - 1]] < ValorCartaMano2JugadaJugador || valoresCartas[cartasRepartidas[pc3 - 1]] < ValorCartaMano2JugadaJugador)
                            {

                                if (CantoTruco == Nada && QuienCantaTruco == ""){ if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                                else if(CantoTruco == Truco && QuienCantaTruco == Computadora){ if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                                else if(CantoTruco == ReTruco && QuienCantaTruco == Computadora){ if (subCantoSoloVale4()) { CantoTrucoAhora = true; return; }}
                                else if (generador.nextDouble() < 0.8 && (CantoTruco == Nada &&  QuienCantaTruco == "" && ValorCartaMano2JugadaJugador >=9) ) { if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                                else if (generador.nextDouble() < 0.8 && (CantoTruco == Truco &&  QuienCantaTruco == Computadora && ValorCartaMano2JugadaJugador >=8) ) { if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                            }

                        }

                        // No card beats or ties the player's: half the time the computer goes to
                        // the mazo.
                        if (iguales1 == 0 && (generador.nextInt(2) < 0.5)) { subIrMazo();  return;  }

                        // Otherwise the lower-ranked card is played, taking pc3 when the ranks are
                        // equal.
                        if (valoresCartas[cartasRepartidas[pc3-1]] > valoresCartas[cartasRepartidas[pc2-1]]) { subJugarSegunda(pc2); }
                        else { subJugarSegunda(pc3);  }

                    }
                        else{
                            // Hand 1 was not tied: ganadas counts held cards that beat the
                            // player's card.
                            byte ganadas = 0;
                            if (ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[pc2-1]]) { ganadas = 1; }
                            if (ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[pc3-1]]) { ganadas++;}
                        if (ganadas != 0) {
                            // With one winning card, that card is played. With two winners, or
                            // with none, pc2 is played.
                            if(ganadas==1){
                                if(ValorCartaMano2JugadaJugador >valoresCartas[cartasRepartidas[pc2-1]]){ subJugarSegunda(pc2);  }
                                else { subJugarSegunda(pc3); }
                            }
                            else if (ganadas == 2) { subJugarSegunda(pc2);  }
                            else { subJugarSegunda(pc3); }
                        }
                        else {  subJugarSegunda(pc2); }    }
                } else {
                    //    EL JUGADOR TODAVÍA NO TIRÓ SU CARTA EN ESTA MANO
                    if (txtMano[0].getText().toString().equals(Computadora)) {
                        // The computer won hand 1 and leads hand 2. With no truco yet, holding a
                        // card ranked 4 or less or 10 or more makes it try a truco call first.
                        if ( (CantoTruco == Nada && QuienCantaTruco == "") && ( valoresCartas[cartasRepartidas[pc2-1]]<=4  || valoresCartas[cartasRepartidas[pc3-1]]<=4  || valoresCartas[cartasRepartidas[pc2-1]]>=10  || valoresCartas[cartasRepartidas[pc3-1]]>=10  )   ){ if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                        // Con truco cantado juego la de menor valor si vale más de 3; si no, la de mayor valor
                        if (CantoTruco == Truco && (  (valoresCartas[cartasRepartidas[pc2-1]]<=valoresCartas[cartasRepartidas[pc3-1]]  && valoresCartas[cartasRepartidas[pc2-1]]>3)  || (valoresCartas[cartasRepartidas[pc3-1]]<=valoresCartas[cartasRepartidas[pc2-1]]  && valoresCartas[cartasRepartidas[pc3-1]]>3)  )   ) {
                            // Example: with Truco accepted and ranks 5 and 9, the 5 is played.
                            // With ranks 2 and 9 the test fails and the 9 is played, keeping the
                            // 2.
                            if (valoresCartas[cartasRepartidas[pc2-1]]<=valoresCartas[cartasRepartidas[pc3-1]] ) { subJugarSegunda(pc2); }
                            else{ subJugarSegunda(pc3); }
                        }
                        else if (valoresCartas[cartasRepartidas[pc2-1]] >= valoresCartas[cartasRepartidas[pc3-1]]) { subJugarSegunda(pc2); }
                        else{  subJugarSegunda(pc3); }

                    } else {
                        // LA MANO 1 NO LA GANÓ LA COMPUTADORA
                        if ((CantoTruco == Nada && QuienCantaTruco == "") && (valoresCartas[cartasRepartidas[pc2-1]] <= 5 || valoresCartas[cartasRepartidas[pc3-1]] <= 5)) {
                            // The player won or tied hand 1 and the computer leads hand 2. A card
                            // ranked 5 or less prompts a truco call when none is on the table.
                            if (subCantoSoloTruco()) {
                                CantoTrucoAhora = true;
                                return;
                            }
                        }

                        // Then the lower-ranked card is played, taking pc2 when the ranks are
                        // equal.
                        if (valoresCartas[cartasRepartidas[pc2 - 1]] <= valoresCartas[cartasRepartidas[pc3 - 1]]) { subJugarSegunda(pc2); }
                        else { subJugarSegunda(pc3);      }
                       }
                    }
            }
        } else {
            // Hand 3, with the computer still holding its last card.
            if (NumeroCartaMano3JugadaCompu == 0) {

                byte NumeroCartaRestante;  //  debe ser la otra distinta que las ya jugadas
                // The remaining position is whichever of 4, 5 and 6 has not been played. 0 is only
                // a fallback; with both earlier positions recorded, one of the three pairs
                // matches.
                if (NumeroCartaMano1JugadaCompu == 4 && NumeroCartaMano2JugadaCompu == 5 || NumeroCartaMano1JugadaCompu == 5 && NumeroCartaMano2JugadaCompu == 4) {
                    NumeroCartaRestante = 6;
                } else if (NumeroCartaMano1JugadaCompu == 4 && NumeroCartaMano2JugadaCompu == 6 || NumeroCartaMano1JugadaCompu == 6 && NumeroCartaMano2JugadaCompu == 4) {
                    NumeroCartaRestante = 5;
                } else if (NumeroCartaMano1JugadaCompu == 5 && NumeroCartaMano2JugadaCompu == 6 || NumeroCartaMano1JugadaCompu == 6 && NumeroCartaMano2JugadaCompu == 5) {
                    NumeroCartaRestante = 4;
                } else {NumeroCartaRestante = 0;}

                // The player's third card is on the table.
                if (ValorCartaMano3JugadaJugador != 40) {
                    // No estimate is needed when the card is visible.
                    ValorTrucoPosible=14;
                    if (ValorCartaMano3JugadaJugador != 13) {
                        // The computer's last card beats the player's, or ties it after the
                        // computer won hand 1. It then tries the next truco level it may call,
                        // returning if the call is made.
                        if (ValorCartaMano3JugadaJugador > valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] || ValorCartaMano3JugadaJugador==valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] &&  txtMano[0].getText().toString().equals(Computadora))
                        {
                            // CHEQUEO SI PUEDO CANTAR TRUCO CON LA ÚLTIMA CARTA
                            if (CantoTruco == Nada && QuienCantaTruco == ""){ if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                            else if(CantoTruco == Truco && QuienCantaTruco == Computadora){ if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                            else if(CantoTruco == ReTruco && QuienCantaTruco == Computadora){ if (subCantoSoloVale4()) { CantoTrucoAhora = true; return; }}
                            else if (CantoTruco == Nada && QuienCantaTruco=="" && (generador.nextInt(2) < 0.5 && ValorCartaMano3JugadaJugador >= 6 || ValorCartaMano3JugadaJugador >= 8)) { if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                            else if (CantoTruco == Truco  && QuienCantaTruco==Computadora && (generador.nextDouble() < 0.7 && ValorCartaMano3JugadaJugador >= 6 || ValorCartaMano3JugadaJugador >= 7)) { if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                            else if (CantoTruco == ReTruco  && QuienCantaTruco==Computadora && (generador.nextDouble() < 0.4 && ValorCartaMano3JugadaJugador >= 5 || ValorCartaMano3JugadaJugador >= 6))    { if (subCantoSoloVale4()) { CantoTrucoAhora = true; return; }}
                        }
                    }

                }
                else{
                    // El jugador no tiró su última carta: estimo su valor por el tanto
                    subCartasPorTanto(NumeroCartaRestante, (byte) 0);
                        // The player's third card is still in his hand. An estimate from his
                        // declared tanto, when there is one, is used the same way a visible card
                        // would be.
                        if(ValorTrucoPosible!=14) {
                            if (ValorTrucoPosible > valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] ||  ValorTrucoPosible==valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] &&  txtMano[0].getText().toString().equals(Computadora))
                            {
                                // CHEQUEO SI PUEDO CANTAR TRUCO CON LA ÚLTIMA CARTA
                                if (CantoTruco == Nada && QuienCantaTruco == ""){ if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                                else if(CantoTruco == Truco && QuienCantaTruco == Computadora){ if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                                else if(CantoTruco == ReTruco && QuienCantaTruco == Computadora){ if (subCantoSoloVale4()) { CantoTrucoAhora = true; return; }}
                                else if (ValorTrucoPosible >=9 && CantoTruco == Nada && QuienCantaTruco=="") { if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                                else  if (generador.nextInt(2) < 0.5 && ValorTrucoPosible >=8 && CantoTruco == Nada && QuienCantaTruco=="") { if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                                else  if (CantoTruco == Nada && QuienCantaTruco=="" &&  valoresCartas[cartasRepartidas[NumeroCartaRestante-1]]<=5) { if (subCantoSoloTruco()) { CantoTrucoAhora = true; return; }}
                                else  if (CantoTruco == Truco && QuienCantaTruco == Computadora &&  valoresCartas[cartasRepartidas[NumeroCartaRestante-1]]<=4) { if (subCantoSoloRetruco()) { CantoTrucoAhora = true; return; }}
                            }
                        }
                }
                // A visible player card that beats the computer's last card sends the computer to
                // the mazo.
                if(   ValorCartaMano3JugadaJugador!=40 && ValorCartaMano3JugadaJugador < valoresCartas[cartasRepartidas[NumeroCartaRestante-1]]   ) {  subIrMazo();  return;    }
                // A tie after the player won hand 1 goes to the mazo three times in four. 40 never
                // equals a rank, so this test needs the player's third card to be down.
                if ( ValorCartaMano3JugadaJugador == valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] && txtMano[0].getText().toString().equals(JugadorActivo) && (generador.nextDouble() < 0.75)) { subIrMazo(); return; }
                // The same applies to an estimated card that beats the computer's last card, or
                // ties it after the player won hand 1.
                if( ValorTrucoPosible!=14 && (ValorTrucoPosible < valoresCartas[cartasRepartidas[NumeroCartaRestante-1]]   ||  ValorTrucoPosible==valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] && txtMano[0].getText().toString().equals(JugadorActivo)  )     )    {  subIrMazo();  return;    }
                subMensajeSonoro(LeyendaMoverCarta);
                // Slot 8 shows the computer's third card.
                subCartaVisualizar((byte) 8, cartasRepartidas[NumeroCartaRestante-1]);
                ValorCartaMano3JugadaCompu = valoresCartas[cartasRepartidas[NumeroCartaRestante-1]] ; NumeroCartaMano3JugadaCompu = NumeroCartaRestante;
            }
        }
        // Settles the hand. It is reached only when no call or mazo returned earlier.
        subArbitro();
    }

    /**
     * CualCarta is the 1-based position 4 to 6. It is decremented to index cartasRepartidas and
     * incremented back for the record. Example: 5 shows cartasRepartidas[4] in slot 6 and stores
     * NumeroCartaMano1JugadaCompu = 5.
     */
    public void subJugarPrimera(byte CualCarta){
        subMensajeSonoro(LeyendaMoverCarta);
        subCartaVisualizar ((byte) 6, cartasRepartidas[--CualCarta]);
        ValorCartaMano1JugadaCompu = valoresCartas[cartasRepartidas[CualCarta]];
        NumeroCartaMano1JugadaCompu = ++CualCarta;
    }

    /**
     * Same as subJugarPrimera, but for hand 2 and shown in slot 7.
     */
    public void subJugarSegunda(byte CualCarta){
        subMensajeSonoro(LeyendaMoverCarta);
        subCartaVisualizar ((byte) 7, cartasRepartidas[--CualCarta]);
        ValorCartaMano2JugadaCompu = valoresCartas[cartasRepartidas[CualCarta]];
        NumeroCartaMano2JugadaCompu = ++CualCarta;
    }

    /**
     * Plays the held card with the highest rank, taking the earliest on ties. It is only meant for
     * hand 1, since it chooses among all three positions.
     */
    public void subJugarPrimeraMenor(){
        if(valoresCartas[cartasRepartidas[3]]>=valoresCartas[cartasRepartidas[4]] && valoresCartas[cartasRepartidas[3]]>=valoresCartas[cartasRepartidas[5]])
            subJugarPrimera ((byte) 4);
        else if(valoresCartas[cartasRepartidas[4]]>=valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[4]]>=valoresCartas[cartasRepartidas[5]])
            subJugarPrimera ((byte) 5);
        else if(valoresCartas[cartasRepartidas[5]]>=valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[5]]>=valoresCartas[cartasRepartidas[4]])
            subJugarPrimera ((byte) 6);
    }

    /**
     * The computer's truco points, on the same scale as subPuntosTrucoJugador.
     */
    private void subPuntosTrucoCompu() {
        switch (CantoTruco) {
            case "Nada":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString())+1+PuntoMasPorMazo));
                break;
            case "Truco":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString())+2));
                break;
            case "Re-Truco":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString())+3));
                break;
            default:
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString())+4));
                break;
        }
    }

    /**
     * Settles the current hand once both sides have played it, or re-enables the player's cards
     * when he still has to play. The lower rank wins and the winner's label goes into txtMano.
     * After a computer win, or a tie where the computer leads, subCerebro is called so the
     * computer plays on. Otherwise the player's remaining cards and the allowed truco buttons are
     * enabled and play waits for a tap.
     */
    private void subArbitro(){
        switch (NumeroMano) {
            case 1:
                if(NumeroCartaMano1JugadaJugador != 0 && NumeroCartaMano1JugadaCompu != 0) {
                    // Example: a player rank of 9 against a computer rank of 4 writes Computadora,
                    // and the computer leads hand 2.
                    if(ValorCartaMano1JugadaJugador > ValorCartaMano1JugadaCompu) {
                        txtMano[0].setText(Computadora);
                        NumeroMano = 2;
                        subCerebro();
                    } else if(ValorCartaMano1JugadaJugador == ValorCartaMano1JugadaCompu){
                        txtMano[0].setText(Iguales);
                        NumeroMano = 2;
                        // On a tie the mano leads the next hand.
                        if (QuienEsMano == JugadorActivo) {
                            // Enables the two cards not yet played; NumeroCartaMano1JugadaJugador
                            // 1 leaves images 1 and 2.
                            switch (NumeroCartaMano1JugadaJugador) {
                                case 1:
                                    imgCarta[1].setEnabled(true);
                                    imgCarta[2].setEnabled(true);
                                    break;
                                case 2:
                                    imgCarta[0].setEnabled(true);
                                    imgCarta[2].setEnabled(true);
                                    break;
                                default:
                                    imgCarta[0].setEnabled(true);
                                    imgCarta[1].setEnabled(true);
                                    break;
                            }
                            // The player may sing Truco when nothing has been called, or raise
                            // only a level that he himself accepted.
                            if(CantoTruco == Nada) {
                                btnTruco.setEnabled(true);
                            } else if(CantoTruco == Truco && QuienCantaTruco == JugadorActivo) {
                                btnReTruco.setEnabled(true);
                            } else if(CantoTruco == ReTruco && QuienCantaTruco == JugadorActivo) {
                                btnVale4.setEnabled(true);
                            };
                            btnMazo.setEnabled(true);
                        } else
                            subCerebro();
                    }
                    else {
                        // The player won hand 1, so he leads hand 2.
                        txtMano[0].setText(JugadorActivo);
                        NumeroMano = 2;
                        switch (NumeroCartaMano1JugadaJugador) {
                            case 1:
                                imgCarta[1].setEnabled(true);
                                imgCarta[2].setEnabled(true);
                                break;
                            case 2:
                                imgCarta[0].setEnabled(true);
                                imgCarta[2].setEnabled(true);
                                break;
                            default:
                                imgCarta[0].setEnabled(true);
                                imgCarta[1].setEnabled(true);
                                break;
                        }
                        if(CantoTruco.equals(Nada)) {
                            btnTruco.setEnabled(true);
                        } else if(CantoTruco.equals(Truco) && QuienCantaTruco.equals(JugadorActivo)) {
                            btnReTruco.setEnabled(true);
                        } else if(CantoTruco.equals(ReTruco) && QuienCantaTruco.equals(JugadorActivo)) {
                            btnVale4.setEnabled(true);
                        };
                        btnMazo.setEnabled(true);
                    }
                }
                else if(NumeroCartaMano1JugadaJugador == 0){
                    // The player has not played hand 1 yet, after the computer led or after a call
                    // was answered.
                    imgCarta[0].setEnabled(true);
                    imgCarta[1].setEnabled(true);
                    imgCarta[2].setEnabled(true);
                    // The tanto buttons are enabled only while no tanto or truco has been called.
                    if(CantoTanto.equals(Nada) && QuienCantoTanto.equals(Nada) && CantoTruco.equals(Nada)) {
                        btnEnvido.setEnabled(true);
                        btnRealEnvido.setEnabled(true);
                        btnFaltaEnvido.setEnabled(true);
                    }
                    if(CantoTruco.equals(Nada)) {
                        btnTruco.setEnabled(true);
                    } else if(CantoTruco.equals(Truco) && QuienCantaTruco.equals(JugadorActivo)) {
                        btnReTruco.setEnabled(true);
                    } else if(CantoTruco.equals(ReTruco) && QuienCantaTruco.equals(JugadorActivo)) {
                        btnVale4.setEnabled(true);
                    };
                    btnMazo.setEnabled(true);
                }
                break;
            case 2:
                // Hand 2 is being settled.
                if(NumeroCartaMano2JugadaJugador != 0 && NumeroCartaMano2JugadaCompu != 0){
                    if(ValorCartaMano2JugadaJugador > ValorCartaMano2JugadaCompu){
                        txtMano[1].setText(Computadora);
                        // A computer win in hand 2 after winning or tying hand 1 ends the round
                        // for the computer. After a lost hand 1 the round goes on to hand 3, which
                        // the computer leads.
                        if(txtMano[0].getText().toString().equals(Computadora) || txtMano[0].getText().toString().equals(Iguales)){
                            subMensajeSonoro("Ganar mano");
                            Toast.makeText(this,(txtMano[0].getText().toString().equals(Computadora) ? "Esta vez ni llegaste a la tercera mano. Te gané el truco!!" : "Que jugada!! Te gané el truco!!")+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            // The round-end buttons are enabled only while the match is still
                            // going.
                            if (!FinJuego) {
                                QuienGanoTruco = Computadora;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            };
                        }
                        else {
                            NumeroMano = 3;
                            subCerebro();
                        }
                    }
                    else if(ValorCartaMano2JugadaJugador == ValorCartaMano2JugadaCompu) {
                        // A tie in hand 2: a computer win in hand 1 decides the round for the
                        // computer, a tie in hand 1 sends play to hand 3 led by the mano, and a
                        // player win in hand 1 gives the round to him.
                        txtMano[1].setText(Iguales);
                        if(txtMano[0].getText().toString().equals(Computadora)) {
                            subMensajeSonoro("Ganar mano");
                            Toast.makeText(this,"No necesite tres manos. Te gané el truco!!"+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            if (!FinJuego) {
                                QuienGanoTruco = Computadora;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            } ;
                        }
                        else if(txtMano[0].getText().toString().equals(Iguales)) {
                            NumeroMano = 3;
                            if(QuienEsMano == JugadorActivo){
                                if((NumeroCartaMano1JugadaJugador == 1 && NumeroCartaMano2JugadaJugador == 2) || (NumeroCartaMano1JugadaJugador == 2 && NumeroCartaMano2JugadaJugador == 1))
                                    imgCarta[2].setEnabled(true);
                                else if((NumeroCartaMano1JugadaJugador == 1 && NumeroCartaMano2JugadaJugador == 3) || (NumeroCartaMano1JugadaJugador == 3 && NumeroCartaMano2JugadaJugador == 1))
                                    imgCarta[1].setEnabled(true);
                                else
                                    imgCarta[0].setEnabled(true);
                                if(CantoTruco == Nada) {
                                    btnTruco.setEnabled(true);
                                } else if(CantoTruco == Truco && QuienCantaTruco == JugadorActivo) {
                                    btnReTruco.setEnabled(true);
                                } else if(CantoTruco == ReTruco && QuienCantaTruco == JugadorActivo) {
                                    btnVale4.setEnabled(true);
                                };
                                btnMazo.setEnabled(true);
                            }
                            else {
                                subCerebro();
                            }
                        }
                        else{
                            subMensajeSonoro("Perder mano");
                            Toast.makeText(this,"Tuviste suerte. Me ganaste esta ronda, pero ya veremos la próxima."+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            if (!FinJuego) {
                                QuienGanoTruco = JugadorActivo;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            }
                        }
                    }
                    else {
                        // The player wins hand 2. If the computer won hand 1 the round goes to
                        // hand 3 with the player leading; a player win or tie in hand 1 ends the
                        // round in his favour.
                        txtMano[1].setText(JugadorActivo);
                        if(!txtMano[0].getText().toString().equals(JugadorActivo) && !txtMano[0].getText().toString().equals(Iguales)){
                            NumeroMano = 3;
                            // Only the card not played in hands 1 and 2 is enabled: after
                            // positions 1 and 2 it is image 2, after 1 and 3 it is image 1, and
                            // otherwise image 0.
                            if((NumeroCartaMano1JugadaJugador == 1 && NumeroCartaMano2JugadaJugador == 2) || (NumeroCartaMano1JugadaJugador == 2 && NumeroCartaMano2JugadaJugador == 1))
                                imgCarta[2].setEnabled(true);
                            else if((NumeroCartaMano1JugadaJugador == 1 && NumeroCartaMano2JugadaJugador == 3) || (NumeroCartaMano1JugadaJugador == 3 && NumeroCartaMano2JugadaJugador == 1))
                                imgCarta[1].setEnabled(true);
                            else
                                imgCarta[0].setEnabled(true);
                            if(CantoTruco.equals(Nada)) {
                                btnTruco.setEnabled(true);
                            } else if(CantoTruco.equals(Truco) && QuienCantaTruco.equals(JugadorActivo)) {
                                btnReTruco.setEnabled(true);
                            } else if(CantoTruco.equals(ReTruco) && QuienCantaTruco.equals(JugadorActivo)) {
                                btnVale4.setEnabled(true);
                            };
                            btnMazo.setEnabled(true);
                        }
                        else {
                            subMensajeSonoro("Perder mano");
                            Toast.makeText(this, (txtMano[0].getText().toString().equals(JugadorActivo) ? "Con mejores cartas cualquiera. Ya veremos la próxima." : "Esta bien. Me ganaste esta ronda, pero ya veremos la próxima.")+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            if (!FinJuego) {
                                QuienGanoTruco = JugadorActivo;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            }
                        }
                    }
                }
                else if(NumeroCartaMano2JugadaJugador == 0){
                    // The player still has to play hand 2, so his two remaining cards are enabled.
                    switch (NumeroCartaMano1JugadaJugador) {
                        case 1:
                            imgCarta[1].setEnabled(true);
                            imgCarta[2].setEnabled(true);
                            break;
                        case 2:
                            imgCarta[0].setEnabled(true);
                            imgCarta[2].setEnabled(true);
                            break;
                        default:
                            imgCarta[0].setEnabled(true);
                            imgCarta[1].setEnabled(true);
                            break;
                    }
                    if(CantoTruco == Nada) {
                        btnTruco.setEnabled(true);
                    } else if(CantoTruco.equals(Truco) && QuienCantaTruco.equals(JugadorActivo)) {
                        btnReTruco.setEnabled(true);
                    } else if(CantoTruco.equals(ReTruco) && QuienCantaTruco.equals(JugadorActivo)) {
                        btnVale4.setEnabled(true);
                    };
                    btnMazo.setEnabled(true);
                }
                break;
            case 3:
                // Hand 3 is being settled. A computer win takes the round. A tie gives the round
                // to whoever won hand 1, or to the mano when hand 1 also tied. A player win takes
                // the round for him.
                if(NumeroCartaMano3JugadaJugador != 0 && NumeroCartaMano3JugadaCompu != 0){
                    if(ValorCartaMano3JugadaJugador > ValorCartaMano3JugadaCompu){
                        txtMano[2].setText(Computadora);
                        subMensajeSonoro("Ganar mano");
                        Toast.makeText(this,"Te gané el truco!!"+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                        if (!FinJuego) {
                            QuienGanoTruco = Computadora;
                            subDesactivarBoton();
                            btnCarta.setEnabled(true);
                            btnVerCartas.setEnabled(true);
                            txtCanto.setText(LeyendaDarCartas);
                        };
                    }
                    else if(ValorCartaMano3JugadaJugador == ValorCartaMano3JugadaCompu) {
                        txtMano[2].setText(Iguales);
                        if(txtMano[0].getText().toString().equals(Computadora)) {
                            subMensajeSonoro("Ganar mano");
                            Toast.makeText(this,"Te gané el truco por primera!!"+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            if (!FinJuego) {
                                QuienGanoTruco = Computadora;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            };
                        }
                        else if(txtMano[0].getText().toString().equals(Iguales)) {
                            // All three hands tied, so QuienMano wins.
                            if(QuienMano == Computadora){
                                subMensajeSonoro("Ganar mano");
                                Toast.makeText(this,LeyendaTresIguales+"Te gané el truco por mano!!"+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            } else {
                                subMensajeSonoro("Perder mano");
                                Toast.makeText(this,LeyendaTresIguales+"Con suerte cualquiera. Me ganaste esta ronda por mano."+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            };
                            if (!FinJuego) {
                                if(QuienMano.equals(Computadora))
                                    QuienGanoTruco = Computadora;
                                else
                                    QuienGanoTruco = JugadorActivo;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            };
                        }
                        else {
                            subMensajeSonoro("Perder mano");
                            Toast.makeText(this,"Con suerte cualquiera. Me ganaste esta vez."+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            if (!FinJuego) {
                                QuienGanoTruco = JugadorActivo;
                                subDesactivarBoton();
                                btnCarta.setEnabled(true);
                                btnVerCartas.setEnabled(true);
                                txtCanto.setText(LeyendaDarCartas);
                            }
                        }
                    }
                    else {
                        txtMano[2].setText(JugadorActivo);
                        subMensajeSonoro("Perder mano");
                        Toast.makeText(this,"Me ganaste esta rueda, pero ya veremos la próxima."+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                        if (!FinJuego) {
                            QuienGanoTruco = JugadorActivo;
                            subDesactivarBoton();
                            btnCarta.setEnabled(true);
                            btnVerCartas.setEnabled(true);
                            txtCanto.setText(LeyendaDarCartas);
                        };
                    }
                }
                else if(NumeroCartaMano3JugadaJugador == 0){
                    // The player still has to play hand 3, so his last card is enabled.
                    if((NumeroCartaMano1JugadaJugador == 1 && NumeroCartaMano2JugadaJugador == 2) || (NumeroCartaMano1JugadaJugador == 2 && NumeroCartaMano2JugadaJugador == 1))
                        imgCarta[2].setEnabled(true);
                    else if((NumeroCartaMano1JugadaJugador == 1 && NumeroCartaMano2JugadaJugador == 3) || (NumeroCartaMano1JugadaJugador == 3 && NumeroCartaMano2JugadaJugador == 1))
                        imgCarta[1].setEnabled(true);
                    else
                        imgCarta[0].setEnabled(true);
                    if(CantoTruco == Nada) {
                        btnTruco.setEnabled(true);
                    } else if(CantoTruco == Truco && QuienCantaTruco == JugadorActivo) {
                        btnReTruco.setEnabled(true);
                    } else if(CantoTruco == ReTruco && QuienCantaTruco == JugadorActivo) {
                        btnVale4.setEnabled(true);
                    };
                    btnMazo.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Deals and starts the next round. subRepartirCartas still sees the finished round's mano, and
     * then subComenzarRonda hands mano to the other side.
     */
    private void subProximaRonda() {
        if (!FinJuego) {
            subRepartirCartas();
            subComenzarRonda();
        };
    }

    /**
     * Accept button, shared by tanto and truco. For a tanto it stores the called tanto and opens
     * the tanto activity. For a truco it raises CantoTruco one level and gives the player the
     * right to raise next. It then resumes the computer's interrupted turn if the call came from
     * subCerebro, or settles through subArbitro otherwise.
     */
    public void clicAcepto (View view) {
        if (AceptacionBtnTantoAhora){
            AceptacionBtnTantoAhora = false;
            // The tanto waiting in QueTantoAhora becomes the accepted one, and the activity result
            // later resumes play through onActivityResult.
            CantoTanto = QueTantoAhora ;
            QueTantoAhora = "";
            txtCanto.setText("");
            subDesactivarBotonTantoTrucoTec();
            subActividadJugarTanto();
        } else {
            txtCanto.setText("");
            btnAcepto.setEnabled(false);
            btnNoAcepto.setEnabled(false);
            // Example: accepting the computer's Re-Truco sung over an accepted Truco moves
            // CantoTruco from Truco to Re-Truco.
            switch (CantoTruco) {
                case "Nada":
                    CantoTruco = Truco;
                    QuienCantaTruco = JugadorActivo;
                    break;
                case "Truco":
                    CantoTruco = ReTruco;
                    QuienCantaTruco = JugadorActivo;
                    break;
                case "Re-Truco":
                    CantoTruco = Vale4;
                    QuienCantaTruco = JugadorActivo;
                    break;
            }
            // The flag is cleared before the call, so a later answer does not resume the
            // computer's turn a second time.
            if (CantoTrucoAhora) {
                CantoTrucoAhora = false;
                subCerebro();
            } else
                subArbitro();
        }
    }

    /**
     * Refuse button. A refused tanto scores nothing at this point: the chain stays in
     * ComoSeCantoTanto with no winner, and the settle step later gives the not-played points to
     * whoever made the last call. A refused truco ends the round for the computer at the level
     * already accepted.
     */
    public void clicNoAcepto (View view) {
        if (AceptacionBtnTantoAhora) {
            AceptacionBtnTantoAhora = false;
            QueTantoAhora = "";
            txtCanto.setText("");
            subDesactivarBotonTantoTrucoTec();
            if (CantoTantoAhora) {
                CantoTantoAhora = false;
                subCerebro();
            }  else
                subArbitro();
        } else {
            // Example: refusing a Re-Truco sung over an accepted Truco leaves CantoTruco at Truco,
            // so the computer later scores 2.
            txtMano[2].setText("No querido");
            txtCanto.setText("");
            subMensajeSonoro("Ganar mano");
            Toast.makeText(this,"Te gané por truco no querido!!" + LeyendaFinRonda,Toast.LENGTH_LONG).show();
            CantoTrucoAhora = false;
            QuienGanoTruco = Computadora;
            if (!FinJuego) {
                subDesactivarBoton();
                btnCarta.setEnabled(true);
                btnVerCartas.setEnabled(true);
                txtCanto.setText(LeyendaDarCartas);
            }
        }
    }

    private boolean subCantoSoloTruco () {
        // The computer only sings Truco while it is at least 2 points short of CantidadPuntos.
        // Re-Truco and Vale 4 below need 3 and 4 points short (below 29, 28 and 27 with 30). The
        // text must parse as an integer. Each returns whether it sang, so that subCerebro plays on
        // when it did not.
        if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 1)){
            subMensajeSonoro(Truco);
            txtCanto.setText("Truco!!");
            // Every action is switched off and only accept, refuse and the next raise are enabled,
            // with the player's cards locked until he answers.
            subDesactivarBoton();
            imgCarta[0].setEnabled(false);
            imgCarta[1].setEnabled(false);
            imgCarta[2].setEnabled(false);
            btnAcepto.setEnabled(true);
            btnNoAcepto.setEnabled(true);
            btnReTruco.setEnabled(true);
            return true;
        }
        return false;
    }

    private boolean subCantoSoloRetruco () {
        if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 2)){
            subMensajeSonoro(ReTruco);
            txtCanto.setText("Re-Truco!!");
            subDesactivarBoton();
            imgCarta[0].setEnabled(false);
            imgCarta[1].setEnabled(false);
            imgCarta[2].setEnabled(false);
            btnAcepto.setEnabled(true);
            btnNoAcepto.setEnabled(true);
            // Vale 4 is offered as the only raise.
            btnVale4.setEnabled(true);
            return true;
        }
        return false;
    }

    private boolean subCantoSoloVale4 () {
        if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 3)){
            subMensajeSonoro(Vale4);
            txtCanto.setText("Vale 4!!");
            // No level exists above Vale 4, so only the two answers are enabled.
            subDesactivarBoton();
            imgCarta[0].setEnabled(false);
            imgCarta[1].setEnabled(false);
            imgCarta[2].setEnabled(false);
            btnAcepto.setEnabled(true);
            btnNoAcepto.setEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * Alternates mano. If the player was mano, the computer now leads and subCerebro plays at
     * once. Otherwise the player leads, with his cards, the tanto buttons, Truco and mazo enabled.
     */
    public void subComenzarRonda() {
        if (QuienEsMano.equals(JugadorActivo)) {
            QuienMano = QuienEsMano = Computadora;
            txtCanto.setText("Phone es mano");
            subDesactivarBoton();
            subCerebro();
        } else {  // La posibilidad restante es que el jugador es el mano
            QuienMano = QuienEsMano = JugadorActivo;
            txtCanto.setText("Tu eres mano");
            imgCarta[0].setEnabled(true);
            imgCarta[1].setEnabled(true);
            imgCarta[2].setEnabled(true);
            btnCarta.setEnabled(false);
            btnVerCartas.setEnabled(false);
            btnRepartir.setEnabled(false);
            btnEnvido.setEnabled(true);
            btnRealEnvido.setEnabled(true);
            btnFaltaEnvido.setEnabled(true);
            btnTruco.setEnabled(true);
            btnReTruco.setEnabled(false);
            btnVale4.setEnabled(false);
            btnMazo.setEnabled(true);
        }
    }

    /**
     * The audio state is the button text itself, and this handler flips it between the two labels.
     */
    public void clicAudio(View v) {
        // Verifico si en donde dice AUDIO está activo ó no.
        if (btnAudio.getText().toString().equals(LeyendaAudioSi)) {
            btnAudio.setText(LeyendaAudioNo);
        } else {
            btnAudio.setText(LeyendaAudioSi);
        }
    }

    private void subMensajeSonoro(String Mensaje) {
        // Cargo el mensaje de voz a reproducir si el audio está encendido.
        // Los archivos de audio están almacenados en la carpeta RAW del proyecto.
        if (btnAudio.getText().toString().equals(LeyendaAudioSi)) {
            // A key with no matching case leaves reproductor null, so nothing plays.
            // MediaPlayer.create also returns null when it cannot create a player, and the check
            // below covers that case as well.
            MediaPlayer reproductor = null;
            switch (Mensaje) {
                case "Quiero":
                    reproductor = MediaPlayer.create(this, R.raw.quiero);
                    break;
                case "No quiero":
                    reproductor = MediaPlayer.create(this, R.raw.noquiero);
                    break;
                case "Envido":
                    reproductor = MediaPlayer.create(this, R.raw.envido);
                    break;
                case "Real envido":
                    reproductor = MediaPlayer.create(this, R.raw.realenvido);
                    break;
                case "Falta Envido":
                    reproductor = MediaPlayer.create(this, R.raw.faltaenvido);
                    break;
                case "Ehh":
                    reproductor = MediaPlayer.create(this, R.raw.ehh);
                    break;
                case "Truco":
                    reproductor = MediaPlayer.create(this, R.raw.truco);
                    break;
                case "Re-Truco":
                    reproductor = MediaPlayer.create(this, R.raw.retruco);
                    break;
                case "Vale 4":
                    reproductor = MediaPlayer.create(this, R.raw.vale4);
                    break;
                case "Ganar mano":
                    reproductor = MediaPlayer.create(this, R.raw.ganarmano);
                    break;
                case "Perder mano":
                    reproductor = MediaPlayer.create(this, R.raw.perdermano);
                    break;
                case "Ganar partido":
                    reproductor = MediaPlayer.create(this, R.raw.ganarpartido);
                    break;
                case "Perder partido":
                    reproductor = MediaPlayer.create(this, R.raw.perderpartido);
                    break;
                case "Mentira":
                    reproductor = MediaPlayer.create(this, R.raw.mentira);
                    break;
                case "MoverCarta":
                    reproductor = MediaPlayer.create(this, R.raw.mover);
                    break;
            }
            // Each player is released once its sound has played.
            if (reproductor != null) {
                reproductor.setOnCompletionListener(MediaPlayer::release);
                reproductor.start();
            }
        }
    }

    /**
     * Computes both tantos. For each side, every pair of cards sharing a suit scores both tanto
     * values plus 20 and the best pair counts; with no pair, the best single card counts. Example:
     * cards worth 7 and 5 in one suit and 3 in another give 32, while three different suits worth
     * 7, 5 and 3 give 7.
     */
    private void subValorTanto() {  //  Este método calcula el valor de los tantos del Jugador y la Computadora.
        byte TantoPrimeraSegunda = 0, TantoPrimeraTercera = 0, TantoSegundaTercera = 0, TantoCompuPrimeraSegunda = 0, TantoCompuPrimeraTercera = 0, TantoCompuSegundaTercera = 0;
        if (paloCartasTanto[cartasRepartidas[0]] == paloCartasTanto[cartasRepartidas[1]]) {  // Si las 2 cartas son del mismo palo
            TantoPrimeraSegunda = (byte) (valoresCartasTanto[cartasRepartidas[0]] + valoresCartasTanto[cartasRepartidas[1]] + 20);
        }
        if (paloCartasTanto[cartasRepartidas[0]] == paloCartasTanto[cartasRepartidas[2]]) {
            TantoPrimeraTercera = (byte) (valoresCartasTanto[cartasRepartidas[0]] + valoresCartasTanto[cartasRepartidas[2]] + 20);
        }
        if (paloCartasTanto[cartasRepartidas[2]] == paloCartasTanto[cartasRepartidas[1]]) {
            TantoSegundaTercera = (byte) (valoresCartasTanto[cartasRepartidas[1]] + valoresCartasTanto[cartasRepartidas[2]] + 20);
        }
        // Combinations that are not pairs stay at 0. One of the three tests always holds, and it
        // picks the best pair, preferring the earlier pair on ties.
        if (TantoPrimeraSegunda >= TantoPrimeraTercera && TantoPrimeraSegunda >= TantoSegundaTercera) {
            ValorTantoJugador = TantoPrimeraSegunda;
        } else if (TantoPrimeraTercera >= TantoPrimeraSegunda && TantoPrimeraTercera >= TantoSegundaTercera) {
            ValorTantoJugador = TantoPrimeraTercera;
        } else if (TantoSegundaTercera >= TantoPrimeraSegunda && TantoSegundaTercera >= TantoPrimeraTercera) {
            ValorTantoJugador = TantoSegundaTercera;
        }
        if (ValorTantoJugador == 0) {  // Si el tanto del jugador sigue siendo cero, es que no posee un tanto, entonces verifico la carta más alta.
            byte TantoPrimera, TantoSegunda, TantoTercera;
            TantoPrimera = valoresCartasTanto[cartasRepartidas[0]];
            TantoSegunda = valoresCartasTanto[cartasRepartidas[1]];
            TantoTercera = valoresCartasTanto[cartasRepartidas[2]];
            if (TantoPrimera >= TantoSegunda && TantoPrimera >= TantoTercera) {
                ValorTantoJugador = TantoPrimera;
            } else if (TantoSegunda >= TantoPrimera && TantoSegunda >= TantoTercera) {
                ValorTantoJugador = TantoSegunda;
            } else if (TantoTercera >= TantoPrimera && TantoTercera >= TantoSegunda) {
                ValorTantoJugador = TantoTercera;
            }
        }
        if (paloCartasTanto[cartasRepartidas[3]] == paloCartasTanto[cartasRepartidas[4]]) {
            TantoCompuPrimeraSegunda = (byte) (valoresCartasTanto[cartasRepartidas[3]] + valoresCartasTanto[cartasRepartidas[4]] + 20);
        }
        if (paloCartasTanto[cartasRepartidas[3]] == paloCartasTanto[cartasRepartidas[5]]) {
            TantoCompuPrimeraTercera = (byte) (valoresCartasTanto[cartasRepartidas[3]] + valoresCartasTanto[cartasRepartidas[5]] + 20);
        }
        if (paloCartasTanto[cartasRepartidas[4]] == paloCartasTanto[cartasRepartidas[5]]) {
            TantoCompuSegundaTercera = (byte) (valoresCartasTanto[cartasRepartidas[4]] + valoresCartasTanto[cartasRepartidas[5]] + 20);
        }
        // The same steps for the computer's positions 3 to 5, also recording in CartasUsadasTanto
        // which cards made up the tanto.
        if (TantoCompuPrimeraSegunda >= TantoCompuPrimeraTercera && TantoCompuPrimeraSegunda >= TantoCompuSegundaTercera) {
            ValorTantoCompu = TantoCompuPrimeraSegunda;
            CartasUsadasTanto = 1;  // Lo uso para saber cuales son las cartas que se usaron en el tanto.
        } else if (TantoCompuPrimeraTercera >= TantoCompuPrimeraSegunda && TantoCompuPrimeraTercera >= TantoCompuSegundaTercera) {
            ValorTantoCompu = TantoCompuPrimeraTercera;
            CartasUsadasTanto = 2;
        } else if (TantoCompuSegundaTercera >= TantoCompuPrimeraSegunda && TantoCompuSegundaTercera >= TantoCompuPrimeraTercera) {
            ValorTantoCompu = TantoCompuSegundaTercera;
            CartasUsadasTanto = 3;
        }
        if (ValorTantoCompu == 0) {  // Si el tanto de la Compu sigue siendo cero, es que no posee un tanto, entonces verifico la carta más alta.
            byte TantoCompuPrimera, TantoCompuSegunda, TantoCompuTercera;
            TantoCompuPrimera = valoresCartasTanto[cartasRepartidas[3]];
            TantoCompuSegunda = valoresCartasTanto[cartasRepartidas[4]];
            TantoCompuTercera = valoresCartasTanto[cartasRepartidas[5]];
            if (TantoCompuPrimera >= TantoCompuSegunda && TantoCompuPrimera >= TantoCompuTercera) {
                ValorTantoCompu = TantoCompuPrimera;
                // Values 4 to 6 mark a single card, found at index CartasUsadasTanto - 1.
                CartasUsadasTanto = 4;
            } else if (TantoCompuSegunda >= TantoCompuPrimera && TantoCompuSegunda >= TantoCompuTercera) {
                ValorTantoCompu = TantoCompuSegunda;
                CartasUsadasTanto = 5;
            } else if (TantoCompuTercera >= TantoCompuPrimera && TantoCompuTercera >= TantoCompuSegunda) {
                ValorTantoCompu = TantoCompuTercera;
                CartasUsadasTanto = 6;
            }
        }
    }

    private void subCerebroEnvido() {
        // La computadora decide si canta un tanto según el valor de su tanto.
        Random randomN = new Random(System.currentTimeMillis());
        // ValorTantoCompu is always 0 to 7 or 20 to 33, so these cases cover every reachable
        // value. Each call made here sets CantoTantoAhora, so the answer returns control to
        // subCerebro.
        switch (ValorTantoCompu) {  // Escojo las acciones que va a hacer la computadora según el tanto que posee ella.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;  // Con estos valores no canta nada.
            case 5:
            case 6:
            case 7:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Si la carta jugada por el jugador no vale 40, a veces canta un tanto falso.
                if (ValorCartaMano1JugadaJugador != 40) {
                    if (randomN.nextDouble() < 0.6) {  // Canto falso
                        if (randomN.nextInt(2) < 0.5) {
                            CantoTantoAhora = true;
                            subCantoFaltaEnvido(FaltaEnvido);
                        } else {
                            CantoTantoAhora = true;
                            subCantoRealEnvido(RealEnvido);
                        }
                    }
                } else {
                    if (ValorTantoCompu < 20) {  // Sin tanto, a veces canta un Envido falso.
                        if (randomN.nextDouble() < 0.3) {
                            // The bluffed Envido also needs at least four deals, tanto calls from
                            // the player in at least 60% of them, and the player more than 2
                            // points short of the target. Example: with 5 deals, 3 calls are
                            // needed.
                            if ((CantidadManos >= 4) && (CantidadCantoTanto >= (CantidadManos * 0.6)) && ((CantidadPuntos - 2) > Integer.parseInt(txtJugador.getText().toString()))) {
                                CantoTantoAhora = true;
                                subCantoEnvido();
                            }
                        }
                    } else {  // Con tanto, a veces canta Envido.
                        // With a tanto of 20 to 24 it calls Envido half the time.
                        if (randomN.nextInt(2) < 0.5) {
                            CantoTantoAhora = true;
                            subCantoEnvido();
                        }
                    }
                }
                break;
            case 25:
            case 26:
                // This passes whenever the player's first card is not worth 40; otherwise it
                // passes seven times in ten.
                if (randomN.nextDouble() < 0.7 || ValorCartaMano1JugadaJugador != 40) {
                    CantoTantoAhora = true;
                    subCantoEnvido();
                }
                break;
            case 27:
            case 28:
                // The computer stays silent one time in five when it is mano; otherwise it sings
                // Envido.
                if (randomN.nextDouble() < 0.2 && QuienEsMano == Computadora) {
                    // No hago nada
                } else {
                    CantoTantoAhora = true;
                    subCantoEnvido();
                }
                break;
            case 29:
            case 30:
                // A tanto of 29 or 30 always calls Real Envido.
                CantoTantoAhora = true;
                subCantoRealEnvido(RealEnvido);
                break;
            case 31:  // Canto envido o Falta envido o Real envido según un random.
            case 32:
            case 33:
                // With 31 to 33, seven times in ten it calls Falta Envido, or Real Envido when the
                // player is within 3 points of the target; the other three times it calls Envido.
                if (randomN.nextDouble() < 0.7) {
                    if ((CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())) > 3) {
                        CantoTantoAhora = true;
                        subCantoFaltaEnvido(FaltaEnvido);
                    } else {
                        CantoTantoAhora = true;
                        subCantoRealEnvido(RealEnvido);
                    }
                } else {
                    CantoTantoAhora = true;
                    subCantoEnvido();
                }
                break;
        }
    }

    /**
     * The computer sings Envido. The answers and all three tanto raises are enabled, while truco,
     * mazo and the cards are locked. AceptacionBtnTantoAhora routes the answer buttons to the
     * tanto.
     */
    private void subCantoEnvido() {
        subMensajeSonoro(Envido);
        AceptacionBtnTantoAhora = true;
        ComoSeCantoTanto = QueTantoAhora = Envido;
        QuienCantoTanto = Computadora;
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        btnEnvido.setEnabled(true);
        btnRealEnvido.setEnabled(true);
        btnFaltaEnvido.setEnabled(true);
        btnAcepto.setEnabled(true);
        btnNoAcepto.setEnabled(true);
        btnMazo.setEnabled(false);
        imgCarta[0].setEnabled(false);
        imgCarta[1].setEnabled(false);
        imgCarta[2].setEnabled(false);
        txtCanto.setText("Envido!!");
    }

    /**
     * The computer sings Real Envido. Tanto is the full chain stored in ComoSeCantoTanto, for
     * example "Envido Real Envido" when raising the player's Envido. Only Falta Envido remains as
     * a raise.
     */
    private void subCantoRealEnvido(String Tanto) {
        subMensajeSonoro(LeyendaArchivoRealEnvido);
        AceptacionBtnTantoAhora = true;
        QueTantoAhora = RealEnvido;
        ComoSeCantoTanto = Tanto;
        QuienCantoTanto = Computadora;
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        btnEnvido.setEnabled(false);
        btnRealEnvido.setEnabled(false);
        btnFaltaEnvido.setEnabled(true);
        btnAcepto.setEnabled(true);
        btnNoAcepto.setEnabled(true);
        btnMazo.setEnabled(false);
        imgCarta[0].setEnabled(false);
        imgCarta[1].setEnabled(false);
        imgCarta[2].setEnabled(false);
        txtCanto.setText("Real Envido!!");
    }

    /**
     * The computer sings Falta Envido, with UltimoTanto as the whole chain. No tanto raise
     * remains, so only the answers are enabled.
     */
    private void subCantoFaltaEnvido(String UltimoTanto) {
        subMensajeSonoro(FaltaEnvido);
        AceptacionBtnTantoAhora = true;
        QueTantoAhora = FaltaEnvido;
        ComoSeCantoTanto = UltimoTanto;
        QuienCantoTanto = Computadora;
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        btnEnvido.setEnabled(false);
        btnRealEnvido.setEnabled(false);
        btnFaltaEnvido.setEnabled(false);
        btnAcepto.setEnabled(true);
        btnNoAcepto.setEnabled(true);
        btnMazo.setEnabled(false);
        imgCarta[0].setEnabled(false);
        imgCarta[1].setEnabled(false);
        imgCarta[2].setEnabled(false);
        txtCanto.setText("Falta Envido!!");
    }

    /**
     * The player goes to the mazo, so the computer takes the truco. PuntoMasPorMazo becomes 1 when
     * the computer had not played its first card and no tanto had been called. It only counts if
     * CantoTruco is still Nada when the points are added.
     */
    public void clicMazo(View v) {  // El jugador se va al mazo.
        subTrucoNoQueridoJugador();
        if (!FinJuego) {
            QuienGanoTruco = Computadora;
            if (ValorCartaMano1JugadaCompu == 40 && QuienCantoTanto == Nada) {
                PuntoMasPorMazo = 1;
            } else PuntoMasPorMazo = 0;
            txtMano[2].setText(mazo);
            subDesactivarBoton();
            // The cards and truco buttons are locked as well as the action buttons.
            subDesactivarCarta();
            btnCarta.setEnabled(true);
            btnVerCartas.setEnabled(true);
            txtCanto.setText(LeyendaDarCartas);
        }
    }

    /**
     * The computer answers the player's tanto chain by score alone. The first switch maps the
     * chain to an index, and the second turns that index into NombreTanto and CantidadTantos, the
     * points a refusal could give the player. The computer accepts when the player is within
     * CantidadTantos of the target, or when it is itself within 1 point of the target and the
     * chain ends in Falta Envido. Otherwise, if it is near the target it raises with Falta Envido,
     * and if not it refuses.
     */
    public void subVerificarTantoPorPuntos() {
        int ValorTanto;
        int CantidadTantos = 5;  // Puntos que se tienen en cuenta para decidir si se acepta el tanto.
        String NombreTanto = "Envido Envido";  // String que representará el valor del tanto.
        switch (ComoSeCantoTanto) {
            case "Envido":
                ValorTanto = 0;
                break;
            case "Real Envido":
                ValorTanto = 1;
                break;
            case "Falta Envido":
                ValorTanto = 2;
                break;
            case "Envido Envido":
                ValorTanto = 3;
                break;
            case "Envido Real Envido":
                NombreTanto = "Real Envido";
                ValorTanto = 4;
                break;
            case "Envido Falta Envido":
                NombreTanto = "Falta Envido";
                ValorTanto = 5;
                break;
            case "Real Envido Falta Envido":
                NombreTanto = "Falta Envido";
                ValorTanto = 6;
                break;
            case "Envido Real Envido Falta Envido":
                NombreTanto = "Falta Envido";
                ValorTanto = 7;
                break;
            default:
                NombreTanto = "";
                ValorTanto = -1;
        }
        // The chain "Envido Real Envido Falta Envido" keeps the initial CantidadTantos of 5, and
        // unlisted chains get 0.
        switch (ValorTanto) {
            case 0:
                NombreTanto = Envido;
                CantidadTantos = 1;
                break;
            case 1:
                NombreTanto = RealEnvido;
                CantidadTantos = 1;
                break;
            case 2:
                NombreTanto = FaltaEnvido;
                CantidadTantos = 1;
                break;
            case 3:
                CantidadTantos = 2;
                break;
            case 4:
                NombreTanto = RealEnvido;
                CantidadTantos = 2;
                break;
            case 5:
                NombreTanto = FaltaEnvido;
                CantidadTantos = 2;
                break;
            case 6:
                NombreTanto = FaltaEnvido;
                CantidadTantos = 3;
                break;
            case 7:
                NombreTanto = FaltaEnvido;
                break;
            default:
                NombreTanto = "";
                CantidadTantos = 0;
                break;
        }
        QuienCantoTanto = JugadorActivo;  // Este valor cambiará a "Computadora" si ésta subió el tanto.
        // Decido si la computadora acepta el tanto según los puntos de cada jugador.
        if ((Integer.parseInt(txtJugador.getText().toString()) >= (CantidadPuntos - CantidadTantos)) || (((CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())) < 2) && ComoSeCantoTanto.endsWith(FaltaEnvido))) {
            // Example with a target of 30: a refused "Envido Envido" would give the player 2, so
            // with the player on 28 the computer accepts.
            subMensajeSonoro(LeyendaArchivoQuiero);
            if (Integer.parseInt(txtJugador.getText().toString()) >= (CantidadPuntos - CantidadTantos)) {
                Toast.makeText(this, "Si no acepto ganás: " + LeyendaArchivoQuiero + ".", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "De todas maneras es un punto: " + LeyendaQuiero, Toast.LENGTH_LONG).show();
            }
            CantoTanto = NombreTanto;  // Guardo cual tanto quiere el jugador.
            // subCantoQuieroTanto stores the whole chain in CantoTanto and opens the tanto
            // activity.
            subCantoQuieroTanto(ComoSeCantoTanto);
        } else {
            // Si la computadora está por ganar, sube a Falta Envido.
            if (((CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())) < 2) && !ComoSeCantoTanto.endsWith(FaltaEnvido)) {
                // Raises with the current chain plus Falta Envido and returns to wait for the
                // player's answer.
                subCantoFaltaEnvido(ComoSeCantoTanto + " " + FaltaEnvido);
                return;
            }
            subMensajeSonoro(LeyendaArchivoNoQuiero);
            Toast.makeText(this, LeyendaNoQuiero, Toast.LENGTH_LONG).show();
            // A refusal scores nothing yet; the settle step later gives the player the not-played
            // points for the chain.
            subDesactivarBotonTantoTrucoTec();
            // When the computer sang this tanto during its own turn a refusal hands play back to
            // subCerebro; otherwise the referee resumes the hand.
            if (CantoTantoAhora) {
                CantoTantoAhora = false;
                subCerebro();
            } else
                subArbitro();
        }
    }

    /**
     * The player sings Envido, either alone or as a raise. After at least four deals, if the
     * player has called tanto without 20 in at least 90% or 60% of them, the computer shows a
     * warning and answers from a bolder table. Otherwise the normal switch below accepts, raises
     * or decides by score.
     */
    public void clicEnvido(View view)
    {
        Random aleatorio = new Random(System.currentTimeMillis());

        // Singing replaces answering, so the accept and refuse buttons no longer refer to a tanto.
        AceptacionBtnTantoAhora = false;
        txtCanto.setText("");

        // A space separates this call from the earlier ones, so "Envido" becomes "Envido Envido".
        if (ComoSeCantoTanto != "") ComoSeCantoTanto += " ";

        //Cuando cantamos mucho los puntos (si, todo el tiempo cantamos envido) y :
        //compu tiene de 7 a 21
        //compu dudo
        if (ValorTantoCompu > 6 && ValorTantoCompu < 22) {
            // Example: with 10 deals, 9 such calls reach the 90% mark.
            if (CantidadManos >= 4 && CantidadCantoTanto >= (CantidadManos * 0.9)) {
                if ((CantidadPuntos - 2) > Integer.parseInt(txtJugador.getText().toString()))
                {
                    //Con esta opcion sospecha que cantamos facil los puntos.-
                    subCantoApure();

                    // Accepts outright, adding Envido to the chain.
                    ComoSeCantoTanto += Envido;
                    subCantoQuieroTanto(Envido);
                    return;
                }
            }
        }

        //Con mano tarde... sospecha que cantamos muy rapido..
        if (CantidadManos >= 4 && CantidadCantoTanto >= (CantidadManos * 0.6)) {
            //Sospecha que el jugador, a estas alturas cada vez que canta lo hace porque tiene las manos pa una sola lavada de cara...
            if ((CantidadPuntos - 2) > Integer.parseInt(txtJugador.getText().toString())) {
                //Con esta opcion sospecha que el tantoso..
                subCantoFacil();

                // Suspicious answer: 0 to 5 decide by score; 6 and 7 raise to Real Envido three
                // times in ten when the player is more than 5 short; 20 to 27 accept; 28 to 31
                // raise to Real Envido; 32 and 33 raise to Falta Envido when the player is more
                // than 5 short, and to Real Envido otherwise.
                switch (ValorTantoCompu)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        ComoSeCantoTanto += Envido;
                        subVerificarTantoPorPuntos();
                        break;

                    case 6:
                    case 7:
                        if (aleatorio.nextDouble() < 0.3 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 5) {
                            //realenvido
                            subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                        } else {
                            //envido
                            ComoSeCantoTanto += Envido;
                            subVerificarTantoPorPuntos();
                        }
                        break;

                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                        //A estas alturas la computadora sospecha q tiene el error en puntos..
                        //dice quiero.-
                        ComoSeCantoTanto += Envido;
                        subCantoQuieroTanto(Envido);
                        break;

                    case 28:
                    case 29:
                    case 30:
                    case 31:
                        subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                        break;

                    //Uno de 32 - 33
                    case 32:
                    case 33:

                        if ((CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())) > 5) {
                            //A estas alturas queriendo su tanto, y tiene mala suerte...
                            subCantoFaltaEnvido(ComoSeCantoTanto + Envido + " " + FaltaEnvido);
                        } else {
                            subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                        }
                        break;
                }
                // Once this branch has answered, the normal logic below is skipped.
                return;
            }
        }

        //lógica normal...
        switch (ValorTantoCompu) {

            //Uno de 0 a 6
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // With 0 to 6 the answer depends only on the scores.
                ComoSeCantoTanto += Envido;
                subVerificarTantoPorPuntos();
                break;

            case 7:
            case 20:
            case 21:
            case 22:
                // With 7 or 20 to 22, one time in five and with the player more than 5 short, it
                // raises to Real Envido; otherwise it decides by score.
                if (aleatorio.nextDouble() < 0.2 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 5) {
                    //realenvido
                    subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                } else {
                    //envido
                    ComoSeCantoTanto += Envido;
                    subVerificarTantoPorPuntos();
                }
                break;

            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                // With 23 to 28, one time in four it raises, and otherwise it accepts.
                if (aleatorio.nextDouble() < 0.25 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 5) {
                    //realenvido
                    subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                } else {
                    //envido
                    ComoSeCantoTanto += Envido;
                    subCantoQuieroTanto(Envido);
                }
                break;

            case 29:
            case 30:
            case 31:
                // 29 to 31 always raise to Real Envido.
                subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                break;

            //Uno de 32 - 33
            case 32:
            case 33:

                // With 32 and 33, it raises to Falta Envido when the player is more than 5 short,
                // and to Real Envido otherwise.
                if ((CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())) > 5) {
                    //A estas alturas queriendo su tanto, y tiene mala suerte...
                    //Asi que piensa cantar un EnvidoFaltaEnvido para ganar puntos mas que seguros.-
                    subCantoFaltaEnvido(ComoSeCantoTanto + Envido + " " + FaltaEnvido);
                } else {
                    subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                }
                break;
        }
    }

    /**
     * Warning sound and toast shown when the player calls tanto too often.
     */
    private void subCantoFacil()
    {
        //Avisamos por sonido, para que sea mas facil escuchar
        subMensajeSonoro(Ehh);
        //Mostramos la alerta para que no pasen desapercibidas...
        Toast.makeText(MainActivity.this,LeyendaCantoFacil,Toast.LENGTH_LONG).show();
    }

    /**
     * The same warning, with the text about hurrying.
     */
    private void subCantoApure()
    {
        //Avisamos por sonido, para que sea mas facil escuchar
        subMensajeSonoro(Ehh);
        //Mostramos la alerta para que no pasen desapercibidas...
        Toast.makeText(MainActivity.this,LeyendaCantoApure,Toast.LENGTH_LONG).show();
    }

    /**
     * The player sings Real Envido. It follows the same structure as clicEnvido, but the suspicion
     * branches need the player more than 3 points short of the target.
     */
    public void clicRealEnvido(View view)
    {
        Random aleatorio = new Random(System.currentTimeMillis());

        AceptacionBtnTantoAhora = false;
        txtCanto.setText("");

        if (ComoSeCantoTanto != "") ComoSeCantoTanto += " ";

        //Cuando cantamos mucho los puntos (si, todo el tiempo cantamos envido) y :

        //compu tiene de 7 a 27
        //compu dudo - Tenés puntos de sobra, para este chusmeo...?
        if ((ValorTantoCompu > 6 && ValorTantoCompu < 28)) {
            // In the 90% branch, with a tanto of 7 to 27 the computer accepts outright.
            if (CantidadManos >= 4 && CantidadCantoTanto >= (CantidadManos * 0.9)) {
                if ((CantidadPuntos - 3) > Integer.parseInt(txtJugador.getText().toString()))
                {
                    //Con esta opcion sospecha que cantamos facil los puntos.-
                    subCantoApure();

                    ComoSeCantoTanto += RealEnvido;
                    subCantoQuieroTanto(RealEnvido);
                    return;
                }
            }
        }

        //Con maso... sospecha que cantamos muy rapido..
        if (CantidadManos >= 4 && CantidadCantoTanto >= (CantidadManos * 0.6)) {

            //Compu sospecha que donde realmente esta el error es en que,
            //el jugador -esté como esté el tanto-, a estas alturas canta por cantar...
            if ((CantidadPuntos - 3) > Integer.parseInt(txtJugador.getText().toString())) {
                subCantoFacil();

                // Suspicious answer: up to 7 and 20 decide by score; 21 and 22 accept seven times
                // in ten when the player is more than 3 short; 23 to 30 accept; 31 to 33 raise to
                // Falta Envido when the player is more than 3 short, and accept otherwise.
                switch (ValorTantoCompu) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        ComoSeCantoTanto += RealEnvido;
                        subVerificarTantoPorPuntos();
                        break;

                    case 20:
                        //Realmente el tanto no le sirve pa un flor...
                        ComoSeCantoTanto += RealEnvido;
                        subVerificarTantoPorPuntos();
                        break;

                    case 21:
                    case 22:
                        if (aleatorio.nextDouble() < 0.7 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 3) {
                            //realenvido
                            ComoSeCantoTanto += RealEnvido;
                            subCantoQuieroTanto(RealEnvido);
                        } else {
                            //realenvido
                            ComoSeCantoTanto += RealEnvido;
                            subVerificarTantoPorPuntos();
                        }
                        break;

                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                        //Donde tiene tanto y total las manos para un flor dice quiero.
                        ComoSeCantoTanto += RealEnvido;
                        subCantoQuieroTanto(RealEnvido);
                        break;

                   //Tiene tanto y mal suerte! (31 - 33)
                    case 31:
                    case 32:
                    case 33:
                        if ((CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())) > 3) {
                            //A estas alturas? ta bien... queriendo su tanto, y tiene mala suerte...
                            subCantoFaltaEnvido(ComoSeCantoTanto + RealEnvido + " " + FaltaEnvido);
                        } else {
                            //Realmente el tanto no le sirve de nada...
                            ComoSeCantoTanto += RealEnvido;
                            subCantoQuieroTanto(RealEnvido);
                        }
                        break;
                }
                return;
            }
        }

        // Normal answer: up to 25 decide by score; 26 and 27 accept three times in ten; 28 to 30
        // accept; 31 to 33 raise to Falta Envido when the player is more than 3 short, and accept
        // otherwise.
        switch (ValorTantoCompu) {

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                //Realmente el tanto no le sirve pa un flor...
                ComoSeCantoTanto += RealEnvido;
                subVerificarTantoPorPuntos();
                break;

            case 26:
            case 27:
                if (aleatorio.nextDouble() < 0.3 ) {
                    //realenvido
                    ComoSeCantoTanto += RealEnvido;
                    subCantoQuieroTanto(RealEnvido);
                } else {
                    //realenvido
                    ComoSeCantoTanto += RealEnvido;
                    subVerificarTantoPorPuntos();
                }
                break;

            //Siempre quiere
            case 28:
            case 29:
            case 30:
                //Donde tiene tanto y total las manos para un flor dice quiero.
                ComoSeCantoTanto += RealEnvido;
                subCantoQuieroTanto(RealEnvido);
                break;

            //Total las manos o tiene, o canta por cantar
            case 31:
            case 32:
            case 33:
                if ((CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())) > 3) {

                    //A estas alturas? ta bien... queriendo su tanto, y tiene mala suerte...
                    subCantoFaltaEnvido(ComoSeCantoTanto + RealEnvido + " " + FaltaEnvido);
                } else {
                    //Realmente el tanto no le sirve de nada...
                    ComoSeCantoTanto += RealEnvido;
                    subCantoQuieroTanto(RealEnvido);
                }
                break;
        }
    }

    /**
     * The player sings Falta Envido. Unlike the other two handlers, its suspicion branches do not
     * test the player's score.
     */
    public void clicFaltaEnvido(View view)
    {
        Random aleatorio = new Random(System.currentTimeMillis());

        AceptacionBtnTantoAhora = false;
        txtCanto.setText("");

        if (ComoSeCantoTanto != "") ComoSeCantoTanto += " ";

        //Cuando cantamos mucho los puntos (si, todo el tiempo cantamos envido) y :

        //compu tiene un tanto considerable (20 o mas)
        //compu dudo - Tenés puntos de sobra, para este chusmeo...?
        if (ValorTantoCompu > 19) {
            // With a tanto of 20 or more and calls in at least 80% of four or more deals, the
            // computer accepts outright.
            if (CantidadManos >= 4 && CantidadCantoTanto >= (CantidadManos * 0.80)) {
                subCantoApure();

                ComoSeCantoTanto += FaltaEnvido;
                subCantoQuieroTanto(FaltaEnvido);
                return;
            }
        }

        //Con mucho maso... sospecha que cantamos muy rapido..
        if (CantidadManos >= 4 && CantidadCantoTanto >= (CantidadManos * 0.6)) {

            //Compu sospecha que donde realmente esta el error es en que,
            //el jugador -esté como esté el tanto-, a estas alturas canta por cantar...
                subCantoFacil();

                // Suspicious answer: up to 7 and 20 decide by score, 21 to 26 accept seven times
                // in ten, and 27 to 33 accept.
                switch (ValorTantoCompu) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        ComoSeCantoTanto += FaltaEnvido;
                        subVerificarTantoPorPuntos();
                        break;

                    case 20:
                        //Realmente el tanto no le sirve pa un flor...
                        ComoSeCantoTanto += FaltaEnvido;
                        subVerificarTantoPorPuntos();
                        break;

                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                        if (aleatorio.nextDouble() < 0.7) {
                            //Falta envido
                            ComoSeCantoTanto += FaltaEnvido;
                            subCantoQuieroTanto(FaltaEnvido);
                        } else {
                            //Falta Envido
                            ComoSeCantoTanto += FaltaEnvido;
                            subVerificarTantoPorPuntos();
                        }
                        break;

                    //Tiene buen tanto, dice quiero (27 - 33)
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                        ComoSeCantoTanto += FaltaEnvido;
                        subCantoQuieroTanto(FaltaEnvido);
                        break;
                }
                return;

        }

        //PARTIDAS NORMALES
        switch (ValorTantoCompu) {

            // Normal answer: up to 26 decide by score, 27 to 29 accept half the time, and 30 to 33
            // accept.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                //Realmente el tanto no le sirve pa un flor...
                ComoSeCantoTanto += FaltaEnvido;
                subVerificarTantoPorPuntos();
                break;

            case 27:
            case 28:
            case 29:
                if (aleatorio.nextInt(2) < 0.5) {
                    //faltaenvido
                    ComoSeCantoTanto += FaltaEnvido;
                    subCantoQuieroTanto(FaltaEnvido);
                } else {
                    //faltaenvido
                    ComoSeCantoTanto += FaltaEnvido;
                    subVerificarTantoPorPuntos();
                }
                break;

            //Siempre quiere
            case 30:
            case 31:
            case 32:
            case 33:
                //Donde tiene tanto y total las manos para un flor dice quiero.
                ComoSeCantoTanto += FaltaEnvido;
                subCantoQuieroTanto(FaltaEnvido);
                break;
        }
    }


    /**
     * Scores the tanto at the end of a round. With no winner recorded the tanto was refused, and
     * whoever made the last call gets the not-played points; otherwise the recorded winner gets
     * the played points. Nothing is added when no tanto was called.
     */
    private void subDarPuntosDelTanto()
    {
        //Si estamos ante en fin de mano que comenzó con algún tanto
        //daremos puntos por el tanto que haya.-
        if (QuienCantoTanto != Nada)
        {
            //El que canto el tanto no lo jugaron (Chusmeando.-)
            if (QuienCantoTanto.equals(Computadora) && QuienGanoTanto.equals(""))
            {subDarPuntosCompuTantoNoJugado();}

            else if (QuienCantoTanto.equals(JugadorActivo) && QuienGanoTanto.equals(""))
            {subDarPuntosJugadorTantoNoJugado();}

            //El que cantó el tanto lo jugó. (uno gano y otro no)
            else if (QuienGanoTanto.equals(Computadora))
            {subDarPuntosCompuTantoJugado();}

            else {subDarPuntosJugadorTantoJugado();}
        }
    }

    /**
     * Not-played points by chain: 1 for a single call; 2 for Envido Envido, Envido Real Envido and
     * Envido Falta Envido; 3 for Real Envido Falta Envido; 4 for Envido Envido Real Envido and
     * Envido Envido Falta Envido; 5 for Envido Real Envido Falta Envido; and 7 for the chain with
     * all four calls.
     */
    private void subDarPuntosCompuTantoNoJugado()
    {
        //Puntos por el tanto no querido
        switch (ComoSeCantoTanto)
        {
            case "Envido":
            case "Real Envido":
            case "Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 1));
                break;

            case "Envido Envido":
            case "Envido Real Envido":
            case "Envido Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 2));
                break;

            case "Real Envido Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 3));
                break;

            case "Envido Real Envido Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 5));
                break;

            case "Envido Envido Real Envido":
            case "Envido Envido Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 4));
                break;

            case "Envido Envido Real Envido Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 7));
                break;
        }
    }

    /**
     * The same scale, applied to the player.
     */
    private void subDarPuntosJugadorTantoNoJugado()
    {
        //Puntos por el tanto no querido
        switch (ComoSeCantoTanto)
        {
            case "Envido":
            case "Real Envido":
            case "Falta Envido":

                //Ha ganado 1 por tantear como llevaba sus puntos
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 1));
                break;

            case "Envido Envido":
            case "Envido Real Envido":
            case "Envido Falta Envido":

                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 2));
                break;

            case "Real Envido Falta Envido":

                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 3));
                break;

            case "Envido Real Envido Falta Envido":

                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 5));
                break;

            case "Envido Envido Real Envido":
            case "Envido Envido Falta Envido":

                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 4));
                break;

            case "Envido Envido Real Envido Falta Envido":

                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 7));
                break;
        }
    }

    /**
     * Played points: Envido 2, Real Envido 3, Envido Envido 4, Envido Real Envido 5 and Envido
     * Envido Real Envido 7. Any chain ending in Falta Envido gives the target minus the player's
     * score. Example: with a target of 30 and the player on 22, the computer gets 8.
     */
    private void subDarPuntosCompuTantoJugado()
    {
        switch (ComoSeCantoTanto)
        {
            case "Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 2));
                break;

            case "Real Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 3));
                break;

            case "Falta Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())));
                break;

            case "Envido Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 4));
                break;

            case "Envido Envido Real Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 7));
                break;

            case "Envido Real Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 5));
                break;

            case "Envido Falta Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())));
                break;

            case "Real Envido Falta Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())));
                break;

            case "Envido Real Envido Falta Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())));
                break;

            case "Envido Envido Falta Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())));
                break;

            case "Envido Envido Real Envido Falta Envido":
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())));
                break;
        }
    }

    /**
     * The same scale for the player, with Falta Envido measured from the computer's score.
     */
    private void subDarPuntosJugadorTantoJugado()
    {
        switch (ComoSeCantoTanto)
        {
            case "Envido":

                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 2));
                break;

            case "Real Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 3));
                break;

            case "Falta Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())));
                break;

            case "Envido Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 4));
                break;
            case "Envido Envido Real Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 7));
                break;

            case "Envido Real Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + 5));
                break;

            case "Envido Falta Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())));
                break;

            case "Real Envido Falta Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())));
                break;

            case "Envido Real Envido Falta Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())));
                break;

            case "Envido Envido Falta Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())));
                break;

            case "Envido Envido Real Envido Falta Envido":
                txtJugador.setText(String.valueOf(Integer.parseInt(txtJugador.getText().toString()) + CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())));
                break;
        }
    }



    /**
     * The computer answers the player's Truco. Depending on the hand and its cards it accepts,
     * raises to Re-Truco, or calls subVerificarTodoTrucoPorPuntos, which refuses unless a refusal
     * would hand the player the match.
     */
    public void clicTruco(View v) {

        Random rnd = new Random(System.currentTimeMillis());
        if (NumeroMano == 1) {
            // A Truco ends the chance to call a tanto.
            subDesactivarBotonTantoTrucoTec();
            // These three tests pass unless two held cards are ranked 4 or less. With two such
            // cards the code skips to the Re-Truco decision below.
            if (valoresCartas[cartasRepartidas[3]] > 4 || valoresCartas[cartasRepartidas[4]] > 4)
                if (valoresCartas[cartasRepartidas[3]] > 4 || valoresCartas[cartasRepartidas[5]] > 4)
                    if (valoresCartas[cartasRepartidas[4]] > 4 || valoresCartas[cartasRepartidas[5]] > 4) {
                        // These six tests pass when every card ranked 5 or less appears only
                        // alongside cards ranked above 9. When they pass, six times in ten the
                        // computer goes to the refusal check, and in the remaining cases it does
                        // too when two cards are above 9. Every other case in this branch accepts.
                        if (valoresCartas[cartasRepartidas[3]] > 5 || valoresCartas[cartasRepartidas[4]] > 9)
                            if (valoresCartas[cartasRepartidas[3]] > 5 || valoresCartas[cartasRepartidas[5]] > 9)
                                if (valoresCartas[cartasRepartidas[4]] > 5 || valoresCartas[cartasRepartidas[5]] > 9)
                                    if (valoresCartas[cartasRepartidas[4]] > 5 || valoresCartas[cartasRepartidas[3]] > 9)
                                        if (valoresCartas[cartasRepartidas[5]] > 5 || valoresCartas[cartasRepartidas[3]] > 9)
                                            if (valoresCartas[cartasRepartidas[5]] > 5 || valoresCartas[cartasRepartidas[4]] > 9) {
                                                if (!(rnd.nextDouble() < 0.4)) {
                                                    subVerificarTodoTrucoPorPuntos();
                                                    return;
                                                }
                                                if (valoresCartas[cartasRepartidas[3]] > 9 || valoresCartas[cartasRepartidas[4]] > 9)
                                                    if (valoresCartas[cartasRepartidas[3]] > 9 || valoresCartas[cartasRepartidas[5]] > 9)
                                                        if (valoresCartas[cartasRepartidas[4]] > 9 || valoresCartas[cartasRepartidas[5]] > 9) {
                                                            subVerificarTodoTrucoPorPuntos();
                                                            return;
                                                        }
                                            }
                        subCantoQuieroTruco(Truco);
                        return;
                    }



            // Two cards ranked 4 or less: if there is room below the target it marks Truco as
            // accepted by itself and sings Re-Truco; near the target it simply accepts.
            if (Integer.parseInt(txtComputadora.getText().toString()) < CantidadPuntos - 2) { /// Decidir retruco
                CantoTruco = Truco;
                QuienCantaTruco = Computadora;
                btnTruco.setEnabled(false);
                subCantoSoloRetruco();
                if (CancelarTruco == true || FinJuego == true)
                    return;
            } else {
                subCantoQuieroTruco(Truco);
            }
        } else if (NumeroMano == 2) {
            // Hand 2: the two held positions, found the same way as in subCerebro.
            byte CartaUsarCompu = 4, CartaUsarMiComp = 4;
            if (NumeroCartaMano1JugadaCompu == 4) { /// Si jugo el 3 que tomo?
                CartaUsarMiComp = 6;
                CartaUsarCompu = 5;
            } else if (NumeroCartaMano1JugadaCompu == 5) {
                CartaUsarMiComp = 6;
                CartaUsarCompu = 4;
            } else {
                CartaUsarMiComp = 5;
                CartaUsarCompu = 4;
            }
            // The estimate may already have answered the call, and a return value of 7 means it
            // did.
            subCartasPorTanto(CartaUsarCompu, CartaUsarMiComp);
            CartaUsarCompu = subCartasPorTantoDecision(CartaUsarCompu, CartaUsarMiComp);
            if (CartaUsarCompu == 7) return;
            // The computer won hand 1, or tied it and has not yet played hand 2.
            if (txtMano[0].getText().toString().equals(Computadora) || (txtMano[0].getText().toString().equals(Iguales) && ValorCartaMano2JugadaCompu == 40)) { /// como va hasta ahora?
                // When both held cards are ranked above 6, six times in ten it goes to the refusal
                // check, and in the other cases it does too when both are above 9.
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 6 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 6) { ///si gano la primera tengo buenas
                    if (!(rnd.nextDouble() < 0.4)) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                    if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 9 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 9) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                }
                // Otherwise, one time in five it raises to Re-Truco, and the rest of the time it
                // accepts.
                if (rnd.nextDouble() < 0.2)
                    if (Integer.parseInt(txtComputadora.getText().toString()) < CantidadPuntos - 2) {
                        CantoTruco = Truco;
                        QuienCantaTruco = Computadora;
                        btnTruco.setEnabled(false);
                        subCantoSoloRetruco();
                        return;
                    }
                subCantoQuieroTruco(Truco);

            } else if (txtMano[0].getText().toString().equals(Iguales) && ValorCartaMano2JugadaCompu == 13) { /// Si jugo contra un rey(13) y empato, el 4 fisuras no le gana
                subNoCantoCuatro();
            } else if (txtMano[0].getText().toString().equals(Iguales) && ValorCartaMano2JugadaCompu != 40) { /// empato y el no tiene un 4 fisuras
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 6 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 6) {
                    if (!(rnd.nextDouble() < 0.3)) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                    if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 11 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 11) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                }
                subCantoQuieroTruco(Truco);
            } else {
                // The player won hand 1. The refusal check runs unless one card is ranked 5 or
                // less and the other 8 or less.
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 5 || valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 8)
                    if (valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 5 || valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 8) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                subCantoQuieroTruco(Truco);
            }

        } else {
            // Hand 3: the position the computer still holds.
            byte CartaUsarCompu = 0;
            if ((NumeroCartaMano1JugadaCompu == 4 && NumeroCartaMano2JugadaCompu == 5)  || (NumeroCartaMano1JugadaCompu == 5 && NumeroCartaMano2JugadaCompu == 4))
                 CartaUsarCompu = 6;
            else if ((NumeroCartaMano1JugadaCompu == 4 && NumeroCartaMano2JugadaCompu == 6) || (NumeroCartaMano1JugadaCompu == 6 && NumeroCartaMano2JugadaCompu == 4))
               CartaUsarCompu = 5;
            else if ((NumeroCartaMano1JugadaCompu == 5 && NumeroCartaMano2JugadaCompu == 6) || (NumeroCartaMano1JugadaCompu == 6 && NumeroCartaMano2JugadaCompu == 5) )
                 CartaUsarCompu = 4;
            else
                CartaUsarCompu = 0;


            // When the computer's third card is ranked 13, it only shows the notice and returns,
            // without accepting or refusing.
            if (ValorCartaMano3JugadaCompu==13) {/// Si jugo contra un rey(13), y yo tengo un 4 fisuras
                subNoCantoCuatro();
                return;
            }

            subCartasPorTanto(CartaUsarCompu, (byte) 0);
            CartaUsarCompu = subCartasPorTantoDecision(CartaUsarCompu, (byte) 0);

            if (CartaUsarCompu == 7) return;
            // The computer's third card is already down. Above 7, half the time it goes to the
            // refusal check when the card is above 9 and accepts otherwise, and the other half it
            // goes to the refusal check. At 7 or below it accepts.
            if (ValorCartaMano3JugadaCompu != 40) {/// No tengo 4 fisuras? buenas cartas?
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 7)
                    if (rnd.nextInt(2) < 0.5) {
                        if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 9)
                            subVerificarTodoTrucoPorPuntos();
                        else subCantoQuieroTruco(Truco);
                    } else
                        subVerificarTodoTrucoPorPuntos();
                else subCantoQuieroTruco(Truco);/// Si no tengo buenas cartas canto el truco
            } else {
                // The card is still held. Above 7, four times in ten it goes to the refusal check
                // only when the card is above 10, and otherwise accepts; the other six times it
                // goes to the refusal check. At 7 or below it accepts.
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 7)
                    if (rnd.nextDouble() < 0.4) {
                        if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 10)
                            subVerificarTodoTrucoPorPuntos();
                        else subCantoQuieroTruco(Truco);
                    } else
                        subVerificarTodoTrucoPorPuntos();
                else subCantoQuieroTruco(Truco);
            }
        }
    }


    /**
     * Decides whether the computer must accept a truco call. PuntosTotalJugadorC is the player's
     * score plus the tanto points he is about to receive. A refusal would give him the level
     * already accepted, 1, 2 or 3 for Nada, Truco and Re-Truco, so the computer accepts only when
     * that would bring him to CantidadPuntos, and refuses otherwise.
     */
    private void subVerificarTodoTrucoPorPuntos() {

        Random rnd = new Random(System.currentTimeMillis());
        byte PuntosTotalJugadorC = (byte) Integer.parseInt(txtJugador.getText().toString());
        // Adds a certified tanto the player won: the Falta chains add the target minus the
        // computer's score, and the other listed chains add 5, 4, 3 or 2.
        if (CantoTanto != Nada && QuienGanoTanto.equals(JugadorActivo) && ValorTantoJugadorDicho == ValorTantoJugador)
            switch (ComoSeCantoTanto) {
                case "Falta Envido":
                case "Envido Falta Envido":
                case "Real Envido Falta Envido":
                case "Envido Real Envido Falta Envido":
                    PuntosTotalJugadorC += CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString());
                    break;
                case "Envido Real Envido":
                    PuntosTotalJugadorC += 5;
                    break;
                case "Envido Envido":
                    PuntosTotalJugadorC += 4;
                    break;
                case "Real Envido":
                    PuntosTotalJugadorC += 3;
                    break;
                case "Envido":
                    PuntosTotalJugadorC += 2;
                    break;
            }
        // Adds the not-played points of a refused chain the player sang.
        if (QuienCantoTanto == JugadorActivo && CantoTanto == Nada)
            switch (ComoSeCantoTanto) {
                case "Envido Real Envido Falta Envido":
                    PuntosTotalJugadorC += 5;
                    break;
                case "Falta Envido":
                case "Real Envido":
                case "Envido":
                    PuntosTotalJugadorC += 1;
                    break;
                case "Envido Envido":
                case "Envido Real Envido":
                case "Envido Falta Envido":
                    PuntosTotalJugadorC += 2;
                    break;
                case "Real Envido Falta Envido":
                    PuntosTotalJugadorC += 3;
                    break;
            }


        // Example with a target of 30: a player on 28 who raises to Re-Truco over an accepted
        // Truco would get 2 from a refusal and reach 30, so the computer accepts. With no truco
        // accepted, only a score of exactly 29 qualifies.
        if (PuntosTotalJugadorC == CantidadPuntos - 1 && CantoTruco == Nada || PuntosTotalJugadorC >= CantidadPuntos - 2 && CantoTruco == Truco ||
         PuntosTotalJugadorC >= CantidadPuntos - 3 && CantoTruco == ReTruco) {
            subMensajeSonoro(LeyendaArchivoQuiero); ///ganas el truco me dejas con las patas por delante, lo quiero.... LOS TUS...
            // Accepting raises the level and gives the computer the right to raise next.
            QuienCantaTruco = Computadora;
            switch (CantoTruco) {
                case "Nada":
                    Toast.makeText(MainActivity.this, "Si no acepto ganarías: Truco Querido.", Toast.LENGTH_LONG).show();
                    CantoTruco = Truco;
                    btnTruco.setEnabled(false);
                    break;
                case "Truco":
                    Toast.makeText(MainActivity.this, "Si no acepto ganarías: Quiero.", Toast.LENGTH_LONG).show();
                    CantoTruco = ReTruco;
                    btnReTruco.setEnabled(false);
                    break;
                case "Re-Truco":
                    Toast.makeText(MainActivity.this, "Si no acepto ganarías: Quiero.", Toast.LENGTH_LONG).show();
                    CantoTruco = Vale4;
                    btnVale4.setEnabled(false);
                    break;
            }
            txtCanto.setText("");
            subDesactivarBotonTantoTrucoTec();
            // The flag is cleared before subCerebro runs, so the computer's turn resumes only
            // once. Otherwise the referee resumes the hand.
            if (CantoTrucoAhora == true) {
                CantoTrucoAhora = false;
                subCerebro();
            } else
                subArbitro();
        } else { ///si no hay valo te pongo la caña que es sano... NO QUIERO.
            subMensajeSonoro(LeyendaArchivoNoQuiero);
            if (CantoTruco == Nada)
                Toast.makeText(MainActivity.this, "Truco no querido.", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(MainActivity.this, LeyendaNoQuiero, Toast.LENGTH_LONG).show();
            // Refusal: the player takes the round at the level already accepted.
            txtMano[2].setText("No querido");

            String LeyendaFinalTrucoCompu = "";
            switch (rnd.nextInt(4)) {
                case 0:
                    LeyendaFinalTrucoCompu = "Con mejores cartas cualquiera.";
                    break;
                case 1:
                    LeyendaFinalTrucoCompu = "La próxima veremos...";
                    break;
                case 2:
                    LeyendaFinalTrucoCompu = "Esta vez tuviste suerte.";
                    break;
                case 3:
                    LeyendaFinalTrucoCompu = "Me habrás apurado??!";
                    break;
            }
            Toast.makeText(MainActivity.this, LeyendaFinalTrucoCompu + LeyendaFinRonda, Toast.LENGTH_LONG).show();
            CantoTrucoAhora = false;
            if (FinJuego == false) {
                QuienGanoTruco = JugadorActivo;
                subDesactivarCarta();
                subDesactivarBoton();
                btnCarta.setEnabled(true);
                btnVerCartas.setEnabled(true);
                txtCanto.setText(LeyendaDarCartas);
            }
        }
    }

    /**
     * The computer accepts the player's tanto. Tanto becomes CantoTanto, and play passes to the
     * tanto activity.
     */
    private void subCantoQuieroTanto(String Tanto) { ///Quiero el envido
        subMensajeSonoro(LeyendaArchivoQuiero);
        Toast.makeText(MainActivity.this, LeyendaQuiero, Toast.LENGTH_LONG).show();
        QuienCantoTanto = JugadorActivo;
        CantoTanto = Tanto;
        subActividadJugarTanto();
    }

    /**
     * Opens TTapp6Tanto with request code 1, passing the call state, the computer's tanto and the
     * player's three card ids as extras. onActivityResult reads the outcome.
     */
    private void subActividadJugarTanto() {
        Intent intencion = new Intent(this, TTapp6Tanto.class);
        intencion.putExtra("QuienCantoTantoE", QuienCantoTanto);
        intencion.putExtra("ComoSeCantoTantoE", ComoSeCantoTanto);
        intencion.putExtra("CantoTantoE", CantoTanto);
        intencion.putExtra("ValorTantoCompuE", ValorTantoCompu);
        intencion.putExtra("QuienEsManoE", QuienEsMano);
        intencion.putExtra("cartasRepartidas0E", cartasRepartidas[0]);
        intencion.putExtra("cartasRepartidas1E", cartasRepartidas[1]);
        intencion.putExtra("cartasRepartidas2E", cartasRepartidas[2]);
        startActivityForResult(intencion, 1);
    }

    /**
     * Reads the declared tanto and the winner only for request 1 with RESULT_OK. Any other result
     * leaves them at 34 and the empty string, which the settle step scores as not played. Play
     * then resumes in subCerebro if the computer had sung, and in subArbitro otherwise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { ///aca recibo quien gano y el valor del tanto
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ValorTantoJugadorDicho = data.getExtras().getByte("ValorTantoJugadorDichoTP");
            QuienGanoTanto = data.getExtras().getString("QuienGanoTantoTP");
        }
        subDesactivarBotonTantoTrucoTec();
        if (CantoTantoAhora == true) { /// Me respondio la compu el envido
            CantoTantoAhora = false;
            subCerebro();
        } else /// me contesto el jugador un Envido, real o falta
            subArbitro();

    }

    //Respuesta de la computadora cuando el jugador canta Re-Truco.
    public void clicRetruco(View view)
    {
        // Seeded from the clock, so two answers given within the same millisecond draw the same
        // sequence.
        Random rand = new Random(System.currentTimeMillis());
        // The player's raise replaces any answer that was pending.
        btnAcepto.setEnabled(false);
        btnNoAcepto.setEnabled(false);
        if (NumeroMano == 1)
        {
            // Hand 1 after the player's card. Each of the three tests passes when that card has a
            // higher value than the player's, so it loses to it, or when both other cards are
            // above 5. If all three pass, half the time the computer goes to the refusal check,
            // and it also does so when the stricter tests with 6 pass. Otherwise it accepts.
            if (ValorCartaMano1JugadaJugador != 40)
            {
                if ((valoresCartas[cartasRepartidas[3]] > ValorCartaMano1JugadaJugador) || ((valoresCartas[cartasRepartidas[4]] > 5) && (valoresCartas[cartasRepartidas[5]] > 5)))
                {
                    if ((valoresCartas[cartasRepartidas[4]] > ValorCartaMano1JugadaJugador) || ((valoresCartas[cartasRepartidas[3]] > 5) && (valoresCartas[cartasRepartidas[5]] > 5)))
                    {
                        if ((valoresCartas[cartasRepartidas[5]] > ValorCartaMano1JugadaJugador) || ((valoresCartas[cartasRepartidas[3]] > 5) && (valoresCartas[cartasRepartidas[4]] > 5)))
                        {
                            if (!(rand.nextInt(2) < 0.5))
                            {
                                subVerificarTodoTrucoPorPuntos();
                                return;
                            }
                            if ((valoresCartas[cartasRepartidas[3]] > ValorCartaMano1JugadaJugador) || ((valoresCartas[cartasRepartidas[4]] > 6) && (valoresCartas[cartasRepartidas[5]] > 6)))
                            {
                                if ((valoresCartas[cartasRepartidas[4]] > ValorCartaMano1JugadaJugador) || ((valoresCartas[cartasRepartidas[3]] > 6) && (valoresCartas[cartasRepartidas[5]] > 6)))
                                {
                                    if ((valoresCartas[cartasRepartidas[5]] > ValorCartaMano1JugadaJugador) || ((valoresCartas[cartasRepartidas[3]] > 6) && (valoresCartas[cartasRepartidas[4]] > 6)))
                                    {
                                        subVerificarTodoTrucoPorPuntos();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                subCantoQuieroTruco(ReTruco);
            }
            else
            {
                // Before the player's card: when all six pair tests pass (one card above 4 or the
                // other above 5), six times in ten it goes to the refusal check, and in the other
                // cases it does too when the tests with 9 and 5 pass. Otherwise it accepts.
                if ((valoresCartas[cartasRepartidas[3]] > 4) || (valoresCartas[cartasRepartidas[4]] > 5))
                {
                    if ((valoresCartas[cartasRepartidas[3]] > 4) || (valoresCartas[cartasRepartidas[5]] > 5))
                    {
                        if ((valoresCartas[cartasRepartidas[4]] > 4) || (valoresCartas[cartasRepartidas[5]] > 5))
                        {
                            if ((valoresCartas[cartasRepartidas[4]] > 4) || (valoresCartas[cartasRepartidas[3]] > 5))
                            {
                                if ((valoresCartas[cartasRepartidas[5]] > 4) || (valoresCartas[cartasRepartidas[3]] > 5))
                                {
                                    if ((valoresCartas[cartasRepartidas[5]] > 4) || (valoresCartas[cartasRepartidas[4]] > 5))
                                    {
                                        if (!(rand.nextDouble() < 0.4))
                                        {
                                            subVerificarTodoTrucoPorPuntos();
                                            return;
                                        }
                                        if ((valoresCartas[cartasRepartidas[3]] > 9) || (valoresCartas[cartasRepartidas[4]] > 5))
                                        {
                                            if ((valoresCartas[cartasRepartidas[3]] > 9) || (valoresCartas[cartasRepartidas[5]] > 5))
                                            {
                                                if ((valoresCartas[cartasRepartidas[4]] > 9) || (valoresCartas[cartasRepartidas[5]] > 5))
                                                {
                                                    if ((valoresCartas[cartasRepartidas[4]] > 9) || (valoresCartas[cartasRepartidas[3]] > 5))
                                                    {
                                                        if ((valoresCartas[cartasRepartidas[5]] > 9) || (valoresCartas[cartasRepartidas[3]] > 5))
                                                        {
                                                            if ((valoresCartas[cartasRepartidas[5]] > 9) || (valoresCartas[cartasRepartidas[4]] > 5))
                                                            {
                                                                subVerificarTodoTrucoPorPuntos();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                subCantoQuieroTruco(ReTruco);
            }
        }
        else
        {
            if (NumeroMano == 2) //si estamos en la mano2.
            {
                // The held positions in hand 2: after 4 they are 5 and 6, after 5 they are 4 and
                // 6, and after 6 they are 4 and 5.
                int PosicionCartaInicial, PosicionCartaUltima;
                //posiciones de las cartas que le quedan a la computadora.
                if (NumeroCartaMano1JugadaCompu == 4)
                {
                    PosicionCartaInicial = 5;
                    PosicionCartaUltima = 6;
                }
                else
                {
                    if (NumeroCartaMano1JugadaCompu != 5)
                    {
                        PosicionCartaInicial = 4;
                        PosicionCartaUltima = 5;
                    }
                    else
                    {
                        PosicionCartaInicial = 4;
                        PosicionCartaUltima = 6;
                    }
                }
                // The player's hand-2 card is down after a tied hand 1, so this hand decides.
                if ((ValorCartaMano2JugadaJugador != 40) && (txtMano[0].getText().toString().equals(Iguales)))
                {
                    // A held card beats the player's: it raises to Vale 4 when there is room and
                    // the player's card is not ranked 13, and accepts otherwise.
                    if ((ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[PosicionCartaInicial -1]]) || (ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[PosicionCartaUltima -1]]))
                    {
                        if ((Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 3)) && (ValorCartaMano2JugadaJugador != 13))
                        {
                            subRecantoVale4();
                        }
                        else
                        {
                            subCantoQuieroTruco(ReTruco);
                        }
                    }
                    else
                    {
                        // A tie accepts. Otherwise, a player card ranked 9 or more draws a Vale 4
                        // raise when there is room, and anything else goes to the refusal check.
                        if ((ValorCartaMano2JugadaJugador == valoresCartas[cartasRepartidas[PosicionCartaInicial -1]]) || (ValorCartaMano2JugadaJugador == valoresCartas[cartasRepartidas[PosicionCartaUltima -1]]))
                        {
                            subCantoQuieroTruco(ReTruco);
                        }
                        else
                        {
                            if ((ValorCartaMano2JugadaJugador >= 9) && (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 3)))
                            {
                                subRecantoVale4();
                            }
                            else
                            {
                                subVerificarTodoTrucoPorPuntos();
                            }
                        }
                    }
                }
                else
                {
                    // Otherwise the tanto estimate may settle the answer first.
                    subCartasPorTanto((byte)PosicionCartaInicial, (byte)PosicionCartaUltima);
                    PosicionCartaInicial = subCartasPorTantoDecision((byte)PosicionCartaInicial, (byte)PosicionCartaUltima);
                    if (PosicionCartaInicial == 7)
                    {
                        return;
                    }
                    // The computer won hand 1, or tied it and has not played hand 2. If both held
                    // cards are above 5, six times in ten it goes to the refusal check, and in the
                    // other cases it does too when both are above 7; otherwise it accepts.
                    if ((txtMano[0].getText().toString().equals(Computadora)) || ((txtMano[0].getText().toString().equals(Iguales)) && (ValorCartaMano2JugadaCompu == 40)))
                    {
                        if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5) && (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 5))
                        {
                            if (!(rand.nextDouble() < 0.4))
                            {
                                subVerificarTodoTrucoPorPuntos();
                                return;
                            }
                            if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 7) && (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 7))
                            {
                                subVerificarTodoTrucoPorPuntos();
                                return;
                            }
                        }
                        subCantoQuieroTruco(ReTruco);
                    }
                    else
                    {
                        if (txtMano[0].getText().toString().equals(Iguales))
                        {
                            // Hand 1 tied and the computer's hand-2 card is down.
                            if (ValorCartaMano2JugadaCompu != 40)
                            {
                                if (ValorCartaMano2JugadaCompu == 13)
                                {
                                    subNoCantoCuatro();
                                    return;
                                }
                                if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5) && (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 5))
                                {
                                    if (!(rand.nextDouble() < 0.3))
                                    {
                                        subVerificarTodoTrucoPorPuntos();
                                        return;
                                    }
                                    if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 10) && (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 10))
                                    {
                                        subVerificarTodoTrucoPorPuntos();
                                        return;
                                    }
                                }
                                subCantoQuieroTruco(ReTruco);
                                return;
                            }
                        }
                        // Remaining case: when both tests pass, which needs more than one card
                        // ranked 4 or less with the other 5 or less, seven times in ten it goes to
                        // the refusal check, and in the other cases it does too when the tests
                        // with 6 and 5 pass. Otherwise it accepts.
                        if ((valoresCartas[cartasRepartidas[PosicionCartaInicial - 1]] > 4) || (valoresCartas[cartasRepartidas[PosicionCartaUltima - 1]] > 5))
                        {
                            if ((valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 4) || (valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5))
                            {
                                if (!(rand.nextDouble() < 0.3))
                                {
                                    subVerificarTodoTrucoPorPuntos();
                                    return;
                                }
                                if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 6) || (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 5))
                                {
                                    if ((valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 6) || (valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5))
                                    {
                                        subVerificarTodoTrucoPorPuntos();
                                        return;
                                    }
                                }
                            }
                        }
                        subCantoQuieroTruco(ReTruco);
                    }
                }
            }
            else // mano3.
            {
                // Hand 3: the one position the computer still holds.
                int PosicionCartaInicial = 0;
                //posición de la carta que le queda a la computadora.
                if (((NumeroCartaMano1JugadaCompu == 4) && (NumeroCartaMano2JugadaCompu == 5)) || ((NumeroCartaMano1JugadaCompu == 5) && (NumeroCartaMano2JugadaCompu == 4)))
                {
                    PosicionCartaInicial = 6;
                }
                else
                {
                    if (((NumeroCartaMano1JugadaCompu == 4) && (NumeroCartaMano2JugadaCompu == 6)) || ((NumeroCartaMano1JugadaCompu == 6) && (NumeroCartaMano2JugadaCompu == 4)))
                    {
                        PosicionCartaInicial = 5;
                    }
                    else
                    {
                        if (((NumeroCartaMano1JugadaCompu == 5) && (NumeroCartaMano2JugadaCompu == 6)) || ((NumeroCartaMano1JugadaCompu == 6) && (NumeroCartaMano2JugadaCompu == 5)))
                        {
                            PosicionCartaInicial = 4;
                        }
                    }
                }
                if ((13 == ValorCartaMano3JugadaCompu) && (ValorCartaMano3JugadaCompu != 40))
                {
                    subNoCantoCuatro();
                }
                else
                {
                    if (ValorCartaMano3JugadaJugador != 40)
                    {
                        // The player's third card is visible. When the held card does not beat it
                        // (a tie counts as not beating unless the computer won hand 2), a player
                        // card of 9 or more draws a Vale 4 raise if there is room, and otherwise
                        // the refusal check runs. When the held card wins, it raises to Vale 4 if
                        // there is room and accepts otherwise.
                        if ((ValorCartaMano3JugadaJugador <= valoresCartas[cartasRepartidas[PosicionCartaInicial -1]]) && ((ValorCartaMano3JugadaJugador != valoresCartas[cartasRepartidas[PosicionCartaInicial -1]]) || (!txtMano[1].getText().toString().equals(Computadora))))
                        {
                            if ((ValorCartaMano3JugadaJugador >= 9) && (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 3)))
                            {
                                subRecantoVale4();
                            }
                            else
                            {
                                subVerificarTodoTrucoPorPuntos();
                            }
                        }
                        else
                        {
                            if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 3))
                            {
                                subRecantoVale4();
                            }
                            else
                            {
                                subCantoQuieroTruco(ReTruco);
                            }
                        }
                    }
                    else
                    {
                        subCartasPorTanto((byte)PosicionCartaInicial, (byte)0);
                        PosicionCartaInicial = subCartasPorTantoDecision((byte)PosicionCartaInicial, (byte)0);
                        if (PosicionCartaInicial == 7)
                        {
                            return;
                        }
                        // The player's card is still hidden. With the computer's third card down,
                        // a card above 5 goes to the refusal check half the time, or every time
                        // above 8. With the card still held, a card above 4 goes to the refusal
                        // check four times in ten, or every time above 5. Otherwise it accepts.
                        if (ValorCartaMano3JugadaCompu != 40)
                        {
                            if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5) && (!(rand.nextInt(2) < 0.5) || (valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 8)))
                            {
                                subVerificarTodoTrucoPorPuntos();
                            }
                            else
                            {
                                subCantoQuieroTruco(ReTruco);
                            }
                        }
                        else
                        {
                            if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 4) && (!(rand.nextDouble() < 0.6) || (valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5)))
                            {
                                subVerificarTodoTrucoPorPuntos();
                            }
                            else
                            {
                                subCantoQuieroTruco(ReTruco);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * NumeroCarta1 and NumeroCarta2 are 1-based positions in cartasRepartidas. NumeroCarta2 is
     * read only in hand 2, so it must be 4..6 there. Returns NumeroCarta1, or 7 once it has
     * answered the call, so that the caller answers no more.
     */
    private byte subCartasPorTantoDecision(byte NumeroCarta1, byte NumeroCarta2)
    {
        // Nothing happens here without an estimate from subCartasPorTanto.
        if (ValorTrucoPosible != 14)
        {
            if (NumeroMano == 2) //si estamos en la mano2.
            {
                // In hand 2 it acts only when txtMano[1] already names the computer. An estimate
                // of 8 or less is accepted when it is ranked above either held card, and a higher
                // estimate only when it is above both.
                if (txtMano[1].getText().toString().equals(Computadora))
                {
                    if (ValorTrucoPosible <= 8)
                    {
                        if ((ValorTrucoPosible > valoresCartas[cartasRepartidas[NumeroCarta1 -1]]) || (ValorTrucoPosible > valoresCartas[cartasRepartidas[NumeroCarta2 -1]]))
                        {
                            subAceptarTrucoDeduccion();
                            NumeroCarta1 = 7;
                        }
                    }
                    else
                    {
                        if ((ValorTrucoPosible > valoresCartas[cartasRepartidas[NumeroCarta1 -1]]) && (ValorTrucoPosible > valoresCartas[cartasRepartidas[NumeroCarta2 -1]]))
                        {
                            subAceptarTrucoDeduccion();
                            NumeroCarta1 = 7;
                        }
                    }
                }
            }
            else
            {
                if (NumeroMano == 3) //si estamos en la mano3.
                {
                    // Hand 3: if the held card does not beat the estimated card (a tie counts
                    // against it unless the computer won hand 2), the computer refuses and the
                    // player takes the truco; otherwise it accepts. Either way, 7 tells the caller
                    // the call has been answered.
                    if ((ValorTrucoPosible <= valoresCartas[cartasRepartidas[NumeroCarta1 -1]]) && ((ValorTrucoPosible != valoresCartas[cartasRepartidas[NumeroCarta1 -1]]) || (!txtMano[1].getText().toString().equals(Computadora))))
                    {
                        subMensajeSonoro(LeyendaArchivoNoQuiero);
                        if (FinJuego)
                        {
                            return NumeroCarta1;
                        }
                        QuienGanoTruco = JugadorActivo;
                        subDesactivarBoton();
                        btnCarta.setEnabled(true);
                        btnVerCartas.setEnabled(true);
                    }
                    else
                    {
                        subAceptarTrucoDeduccion();
                    }
                    NumeroCarta1 = 7;
                }
            }
        }
        return NumeroCarta1;
    }

    /**
     * Accepting moves CantoTruco one level up and disables the button for that level, then play
     * goes on as after any other accept.
     */
    private void subAceptarTrucoDeduccion()
    {
        subMensajeSonoro(LeyendaArchivoQuiero);
        Toast.makeText(this, "Quiero lo cantado.", Toast.LENGTH_LONG).show();
        QuienCantaTruco = Computadora;
        //sube el canto al siguiente nivel.
        switch (CantoTruco)
        {
            case "Nada":
            {
                CantoTruco = Truco;
                btnTruco.setEnabled(false);
                break;
            }
            case "Truco":
            {
                CantoTruco = ReTruco;
                btnReTruco.setEnabled(false);
                break;
            }
            case "Re-Truco":
            {
                CantoTruco = Vale4;
                btnVale4.setEnabled(false);
                break;
            }
        }
        // Resumes the computer's turn if it had sung from subCerebro, clearing the flag first;
        // otherwise it settles through subArbitro.
        if (CantoTrucoAhora)
        {
            CantoTrucoAhora = false;
            subCerebro();
        }
        else
            subArbitro();
    }

    /**
     * Marks Re-Truco as accepted by the computer and sings Vale 4 over it. subCantoSoloVale4 still
     * applies its own score limit.
     */
    private void subRecantoVale4()
    {
        CantoTruco = ReTruco;
        QuienCantaTruco = Computadora;
        btnReTruco.setEnabled(false);
        subCantoSoloVale4();
    }

    //FUNCION VALE 4
    public void clicVale4(View view){

        Random AzarVale4 = new Random(System.currentTimeMillis()); //AZAR

        // The player's raise replaces any answer that was pending.
        btnAcepto.setEnabled(false);
        btnNoAcepto.setEnabled(false);

        if(NumeroMano == 1){
            // Hand 1 after the player's card: when all three tests pass (that card has a higher
            // value than the player's, or both other cards are above 4), the computer goes to the
            // refusal check; otherwise it accepts.
            if (ValorCartaMano1JugadaJugador != 40) {
                if ( (valoresCartas[cartasRepartidas[3]] > ValorCartaMano1JugadaJugador) || ( (valoresCartas[cartasRepartidas[4]] > 4) && (valoresCartas[cartasRepartidas[5]] > 4) ) ) {
                    if ( (valoresCartas[cartasRepartidas[4]] > ValorCartaMano1JugadaJugador) || ( (valoresCartas[cartasRepartidas[3]] > 4) && (valoresCartas[cartasRepartidas[5]] > 4) ) ) {
                        if ( (valoresCartas[cartasRepartidas[5]] > ValorCartaMano1JugadaJugador) || ( (valoresCartas[cartasRepartidas[3]] > 4) && (valoresCartas[cartasRepartidas[4]] > 4) ) ) {
                            subVerificarTodoTrucoPorPuntos();
                            return;
                        }
                    }
                }

                subCantoQuieroTruco(Vale4);

            } else {

                //El jugador todavia no jugo su carta en la mano 1
                if ( (valoresCartas[cartasRepartidas[3]] > 2) || (valoresCartas[cartasRepartidas[4]] > 4) ) {
                    // Before the player's card: when all six pair tests pass (one card above 2 or
                    // the other above 4), it goes to the refusal check; otherwise it accepts.
                    if ( (valoresCartas[cartasRepartidas[3]] > 2) || (valoresCartas[cartasRepartidas[5]] > 4) ) {
                        if ( (valoresCartas[cartasRepartidas[4]] > 2) || (valoresCartas[cartasRepartidas[5]] > 4) ) {
                            if ( (valoresCartas[cartasRepartidas[4]] > 2) || (valoresCartas[cartasRepartidas[3]] > 4) ) {
                                if ( (valoresCartas[cartasRepartidas[5]] > 2) || (valoresCartas[cartasRepartidas[3]] > 4) ) {
                                    if ( (valoresCartas[cartasRepartidas[5]] > 2) || (valoresCartas[cartasRepartidas[4]] > 4) ) {
                                        subVerificarTodoTrucoPorPuntos();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                subCantoQuieroTruco(Vale4);
            }

        } else {

            if ( NumeroMano == 2 ) {
                // Numeros (4 a 6) de las dos cartas que le quedan a la compu
                byte IndiceInicio = 5;
                // IndiceInicio and IndiceFin end up as the two held positions: 5 and 6 after 4, 4
                // and 6 after 5, and 4 and 5 after 6.
                byte IndiceFin = 0;
                if (NumeroCartaMano1JugadaCompu == 4) {
                    IndiceFin = 6;
                } else {
                    if (NumeroCartaMano1JugadaCompu == 5) {
                        IndiceFin = 6;
                    } else {
                        IndiceFin = 5;
                    }
                    IndiceInicio = 4;
                }

                // Unless the player's hand-2 card is down after a tied hand 1, the estimate
                // decides first.
                if ( ( ( ValorCartaMano2JugadaJugador == (40) ) || ( !txtMano[0].getText().toString().equals(Iguales) ) ) ) {

                    subCartasPorTanto(IndiceInicio, IndiceFin);
                    IndiceInicio = subCartasPorTantoDecision(IndiceInicio, IndiceFin);

                    if ( IndiceInicio == 7 ) {
                        return;
                    }

                    // The computer won hand 1, or tied it and has not played hand 2. If both held
                    // cards are above 3, half the time it goes to the refusal check, and in the
                    // other half it does so only when both are above 6. Otherwise it accepts.
                    if ( ( txtMano[0].getText().toString().equals(Computadora) ) || ( (txtMano[0].getText().toString().equals(Iguales)) && (ValorCartaMano2JugadaCompu == (40)) ) ) {

                        //Quiero el Vale 4?
                        if (( valoresCartas[cartasRepartidas[IndiceInicio-1]] > 3 ) && ( valoresCartas[cartasRepartidas[IndiceFin-1]] > 3 )) {
                            if ( (AzarVale4.nextInt(2)) < 0.5 ) {

                                if ((valoresCartas[cartasRepartidas[IndiceInicio-1]] > 6) && (valoresCartas[cartasRepartidas[IndiceFin-1]] > 6)) {
                                    subVerificarTodoTrucoPorPuntos();
                                    return;
                                }

                            } else {
                                subVerificarTodoTrucoPorPuntos();
                                return;
                            }
                        }

                        subCantoQuieroTruco(Vale4);

                    } else {

                        // Hand 1 tied and the computer's hand-2 card is down. A 13 only shows the
                        // notice. If both held cards are above 3, seven times in ten it goes to
                        // the refusal check, and in the other cases it does too when both are
                        // above 9. Otherwise it accepts.
                        if ( (txtMano[0].getText().toString().equals(Iguales)) && (ValorCartaMano2JugadaCompu != (40)) ) {

                            if ( ValorCartaMano2JugadaCompu == 13 ) {
                                subNoCantoCuatro();
                                return;
                            }

                            if (( valoresCartas[cartasRepartidas[IndiceInicio-1]] > 3 ) && ( valoresCartas[cartasRepartidas[IndiceFin-1]] > 3 )) {
                                if ( (AzarVale4.nextDouble()) < 0.3 ) {

                                    if ((valoresCartas[cartasRepartidas[IndiceInicio-1]] > 9) && (valoresCartas[cartasRepartidas[IndiceFin-1]] > 9)) {
                                        subVerificarTodoTrucoPorPuntos();
                                        return;
                                    }

                                } else {
                                    subVerificarTodoTrucoPorPuntos();
                                    return;
                                }
                            }

                            subCantoQuieroTruco(Vale4);
                            return;
                        }

                        // The player won hand 1. The refusal check runs unless one card is ranked
                        // 3 or less and the other 4 or less.
                        if ( ( (valoresCartas[cartasRepartidas[IndiceInicio - 1]] > 3) || (valoresCartas[cartasRepartidas[IndiceFin - 1]] > 4) ) )  {

                            if ( ( (valoresCartas[cartasRepartidas[IndiceFin - 1]] > 3) || (valoresCartas[cartasRepartidas[IndiceInicio - 1]] > 4) ) )  {
                                subVerificarTodoTrucoPorPuntos();
                                return;
                            }

                        }

                        subCantoQuieroTruco(Vale4);

                    }

                } else {

                        // Hand 2 decides and the player's card is visible. The refusal check runs
                        // when both held cards rank above it, and otherwise the computer accepts.
                        if ( (ValorCartaMano2JugadaJugador < valoresCartas[cartasRepartidas[IndiceInicio-1]])  && (ValorCartaMano2JugadaJugador < valoresCartas[cartasRepartidas[IndiceFin-1]]) ) {
                            subVerificarTodoTrucoPorPuntos();
                        } else {
                            subCantoQuieroTruco(Vale4);
                        }
                }




            } else {

                //MANO 3 --- Vale 4

                byte IndiceInicio = 0;

                // Hand 3: the position the computer still holds.
                if ((((NumeroCartaMano1JugadaCompu == 4) && (NumeroCartaMano2JugadaCompu == 5))
                        || ((NumeroCartaMano1JugadaCompu == 5) && (NumeroCartaMano2JugadaCompu == 4)))) {
                    IndiceInicio = 6;
                } else {
                    if ((((NumeroCartaMano1JugadaCompu == 4) && (NumeroCartaMano2JugadaCompu == 6))
                            || ((NumeroCartaMano1JugadaCompu == 6) && (NumeroCartaMano2JugadaCompu == 4)))) {

                        IndiceInicio = 5;
                    } else {
                        if ( ( ((NumeroCartaMano1JugadaCompu == 5) && (NumeroCartaMano2JugadaCompu == 6))
                                || ((NumeroCartaMano1JugadaCompu == 6) && (NumeroCartaMano2JugadaCompu == 5))) ) {
                            IndiceInicio = 4;
                        }
                    }
                }


                if ( ( (13 == ValorCartaMano3JugadaCompu) && (ValorCartaMano3JugadaCompu != 40) ) ) {
                    subNoCantoCuatro();
                } else {

                    if ( ValorCartaMano3JugadaJugador != (40) ) {
                        // The player's third card is visible. The refusal check runs when the held
                        // card loses to it, or ties it without a computer win in hand 1; otherwise
                        // the computer accepts.
                        if ( (ValorCartaMano3JugadaJugador < valoresCartas[cartasRepartidas[IndiceInicio-1]]) || ( (ValorCartaMano3JugadaJugador == valoresCartas[cartasRepartidas[IndiceInicio-1]]) && ( !txtMano[0].getText().toString().equals(Computadora) ) ) ) {
                            subVerificarTodoTrucoPorPuntos();
                        } else {

                            subCantoQuieroTruco(Vale4);
                        }
                    } else {


                        subCartasPorTanto(IndiceInicio, (byte) 0);
                        IndiceInicio = subCartasPorTantoDecision(IndiceInicio, (byte) 0);

                        if ( (IndiceInicio == 7) ) {
                            return;
                        }

                        // The player's card is hidden, after the estimate. With the computer's
                        // third card down, a card above 4 goes to the refusal check half the time,
                        // or every time above 7. With the card still held, a card above 3 goes to
                        // the check half the time, or every time above 5. Otherwise it accepts.
                        if ( (ValorCartaMano3JugadaCompu != (40)) ) {
                            if ( ( (valoresCartas[cartasRepartidas[IndiceInicio-1]] > 4) && ( !( (AzarVale4.nextInt(2)) < 0.5 ) || (valoresCartas[cartasRepartidas[IndiceInicio-1]] > 7) ) ) ) {
                                subVerificarTodoTrucoPorPuntos();
                            } else {
                                subCantoQuieroTruco(Vale4);

                            }
                        } else {

                            if ( ( (valoresCartas[cartasRepartidas[IndiceInicio-1]] > 3) && ( !( (AzarVale4.nextInt(2)) < 0.5 ) || (valoresCartas[cartasRepartidas[IndiceInicio-1]] > 5) ) ) ) {
                                subVerificarTodoTrucoPorPuntos();
                            } else {
                                subCantoQuieroTruco(Vale4);

                            }

                        }


                    }

                }

            }

        }


    }


    /**
     * Shows a notice only; no answer is recorded and no button changes.
     */
    private void subNoCantoCuatro(){

        subMensajeSonoro(Ehh);
        Toast.makeText( this, "!! Le cantás a un cuatro, no se puede!!", Toast.LENGTH_LONG ).show();

    }

    /**
     * The computer accepts. CantoTruco is set to the level given rather than raised from the
     * current one, the computer gets the right to raise next, and the button for that level is
     * disabled.
     */
    private void subCantoQuieroTruco(String Canto){
        subMensajeSonoro(LeyendaArchivoQuiero);
        CantoTruco = Canto;

        QuienCantaTruco = Computadora;

        switch ( Canto) {

            case "Truco":
                Toast.makeText( this, "Truco Querido!!", Toast.LENGTH_LONG ).show();
                btnTruco.setEnabled(false);
                break;
            case "Re-Truco":
                Toast.makeText( this, LeyendaQuiero, Toast.LENGTH_LONG ).show();
                btnReTruco.setEnabled(false);
                break;
            case "Vale 4":
                Toast.makeText( this, LeyendaQuiero, Toast.LENGTH_LONG ).show();
                btnVale4.setEnabled(false);
                break;
        }

        // The flag is cleared before subCerebro runs, so a reentrant call does not trigger it
        // again. Otherwise the referee resumes the hand.
        if ( CantoTrucoAhora ){
            CantoTrucoAhora = false;
            subCerebro();
        } else
            subArbitro();

    }

    /**
     * Plays the tapped card. The view id gives the index I, and that image is hidden and locked.
     * The card is shown in slot 3, 4 or 5 for hands 1 to 3, and its rank and 1-based position are
     * recorded. Then the cards and truco buttons are locked, and subCerebro answers or carries on.
     */
    public void subonClickimgCarta(View vista){
        int I=0;

        int idVista = vista.getId();
        if (idVista == R.id.imagenCarta0) {
            I=0;
            imgCarta[I].setEnabled(false);
            imgCarta[I].setImageResource(R.mipmap.verde);
        } else if (idVista == R.id.imagenCarta1) {
            I=1;
            imgCarta[I].setEnabled(false);
            imgCarta[I].setImageResource(R.mipmap.verde);
        } else if (idVista == R.id.imagenCarta2) {
            I=2;
            imgCarta[I].setEnabled(false);
            imgCarta[I].setImageResource(R.mipmap.verde);
        }

        subMensajeSonoro(LeyendaMoverCarta);

        //MANO UNO
        if (NumeroMano == 1) {
            // The first card ends the chance to call a tanto.
            subCartaVisualizar((byte)(3), cartasRepartidas[I]);
            ValorCartaMano1JugadaJugador = valoresCartas[cartasRepartidas[I]];
            NumeroCartaMano1JugadaJugador = (byte)(I + 1);
            btnEnvido.setEnabled(false);
            btnRealEnvido.setEnabled(false);
            btnFaltaEnvido.setEnabled(false);


        } else {
            if (NumeroMano == 2) {
                subCartaVisualizar((byte)(4), cartasRepartidas[I]);
                ValorCartaMano2JugadaJugador = valoresCartas[cartasRepartidas[I]];
                NumeroCartaMano2JugadaJugador = (byte)(I + 1);

            } else {
                subCartaVisualizar((byte)(5), cartasRepartidas[I]);
                ValorCartaMano3JugadaJugador = valoresCartas[cartasRepartidas[I]];
                NumeroCartaMano3JugadaJugador = (byte)(I + 1);
                // With the third card down, all three cards are visible, and subValorTantoMesa may
                // count an unearned tanto call.
                subValorTantoMesa(true);

            }
        }

        // subCerebro and subArbitro re-enable whatever the player may do next.
        subDesactivarCarta();

        subCerebro();

    }

    /**
     * Locks the three truco buttons and the player's cards, leaving the tanto, mazo and answer
     * buttons as they were.
     */
    private void subDesactivarCarta(){
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        imgCarta[0].setEnabled(false);
        imgCarta[1].setEnabled(false);
        imgCarta[2].setEnabled(false);
    }

    /**
     * Counts a tanto call that the player made and that was never played while his real tanto is
     * below 20, and tells him about it. JugadorExplicito is true when he showed his cards on
     * purpose, which also changes the wording. Each call that passes the test adds one to
     * CantidadCantoTanto, which drives the computer's suspicion.
     */
    public void subValorTantoMesa(boolean JugadorExplicito){

        Random AzarValorTantoPC = new Random(System.currentTimeMillis());

        if ( (QuienCantoTanto.equals(JugadorActivo)) && ( (CantoTanto.equals(Nada)) && (ValorTantoJugador < 20) ) ){
            CantidadCantoTanto++;
            // When JugadorExplicito is false, the message shows seven times in ten.
            if ((( AzarValorTantoPC.nextDouble() ) < 0.7) || (JugadorExplicito) ) {

                subMensajeSonoro(Ehh);

                if ((JugadorExplicito)) {

                    if ( (ValorTantoJugador == 0) || (ValorTantoJugador == 1) ) {
                        Toast.makeText(this, Ehh + "!! Cantaste tanto, y tienes " + ValorTantoJugador + " punto. Gracias por mostrar las cartas!!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, Ehh + "!! Cantaste tanto, y tienes " + ValorTantoJugador + " puntos. Gracias por mostrar las cartas!!", Toast.LENGTH_LONG).show();
                    }

                } else {

                    if ( (ValorTantoJugador == 0) || (ValorTantoJugador == 1) ) {
                        Toast.makeText(this, Ehh + "!! Cantaste tanto, y tienes " + ValorTantoJugador + " punto en mesa...", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, Ehh + "!! Cantaste tanto, y tienes " + ValorTantoJugador + " puntos en mesa...", Toast.LENGTH_LONG).show();
                    }

                }


            }

        }
    }

    /**
     * Asks before closing. "Si" finishes the activity, while "No" or cancelling the dialog does
     * nothing.
     */
    public void clicSalir(View view){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("MundoTec TrucoTec 6 app");
        builder.setMessage("¿Desea salir de la aplicación?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Si",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {

            }
    });

        builder.show();

    }

    /**
     * Opens the TTapp6AcercaDe activity and leaves the game state as it is.
     */
    public void clicAcercaDe(View vista) {
        Intent siguienteVentana = new Intent(this,TTapp6AcercaDe.class);
        startActivity(siguienteVentana);
    }
}
