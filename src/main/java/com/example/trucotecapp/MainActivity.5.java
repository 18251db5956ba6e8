package com.example.trucotecapp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    ImageView[] imgCarta = new ImageView[9];  // Creo un array de componentes ImageView para las cartas.
    Button btnEnvido, btnRealEnvido, btnFaltaEnvido, btnTruco, btnReTruco, btnVale4, btnMazo, btnCarta, btnAcepto, btnNoAcepto, btnVerCartas,
            btnRepartir, btnAudio;
    TextView[] txtMano = new TextView[3];   // Creo un array de TextView para mostrar las cartas tiradas por mano.
    TextView txtComputadora, txtJugador, txtCanto;

    String LeyendaArchivoRealEnvido = "Real envido";
    String[] paloCartasTanto = new String[40];
    /**
     * Positions 0 to 2 hold the player's cards and positions 3 to 5 hold the computer's cards,
     * each as an index into the 40-entry arrays.
     */
    byte [] cartasRepartidas = new byte[6];  // Creo este array para mantener los índices del array de string.
    byte [] valoresCartasTanto = new byte[40];  // Array que guardara los valores posibles de las cartas.
    String ComoSeCantoTanto = "";  // Variable para saber que debo cantar clicleando en TantoQuiero
    String QuienMano= "";  // Variable para saber que jugador es mano
    byte ValorTantoJugador = 0;  // Variable para saber el valor del tanto del jugador
    byte ValorTantoCompu = 0;  // Variable para saber el valor del tanto de la computadora
    byte ValorCartaMano1JugadaCompu = 0;
    byte ValorCartaMano1JugadaJugador = 0;
    byte CantidadPuntos = 30;
    byte PuntoMasPorMazo = 0;
    String CantoTanto = "";
    String QuienCantoTanto = "";
    byte CartasUsadasTanto = 0;
    String QuienGanoTruco = "";
    String QuienEsMano = "";
    byte CantidadCantoTanto = 0;
    int CantidadManos = 0;
    String JugadorActivo = "Tú";
    boolean FinJuego = false;  // Con esta variable controlo si el partido termino y si se puede usar el mazo y no seguir jugando la partida.
    boolean CantoTantoAhora = false;  // Me dice si la computadora va a cantar un tanto en este momento.
    boolean AceptacionBtnTantoAhora = false;  // Ordena que el botón btnAcepto acepte en tanto.
    String QueTantoAhora = "";  // Variable que representa al tanto que la computadora está generando para cantar.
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

    String LeyendaArchivoQuiero = "Quiero";  // Nombres usados para elegir el audio a reproducir.
    String LeyendaArchivoNoQuiero = "No quiero";
    String LeyendaDarCartas = "Dar cartas";
    String LeyendaAudioSi = "audio si";  // Usada para saber si el audio está encendido o apagado.
    String LeyendaAudioNo = "audio no";

    private void subCantoSoloTruco () {
        // The computer only sings Truco while it is at least 2 points short of CantidadPuntos.
        // Re-Truco and Vale 4 below need 3 and 4 points short (below 29, 28 and 27 with 30). The
        // text must parse as an integer.
        if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 1)){
            subMensajeSonoro(Truco);
            txtCanto.setText("Truco!!");
            subDesactivarBoton();
            imgCarta[0].setEnabled(false);
            imgCarta[1].setEnabled(false);
            imgCarta[2].setEnabled(false);
            btnAcepto.setEnabled(true);
            btnNoAcepto.setEnabled(true);
            btnReTruco.setEnabled(true);
        }
    }

    private void subCantoSoloRetruco () {
        if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 2)){
            subMensajeSonoro(ReTruco);
            txtCanto.setText("Re-Truco!!");
            subDesactivarBoton();
            imgCarta[0].setEnabled(false);
            imgCarta[1].setEnabled(false);
            imgCarta[2].setEnabled(false);
            btnAcepto.setEnabled(true);
            btnNoAcepto.setEnabled(true);
            btnVale4.setEnabled(true);
        }
    }

    private void subCantoSoloVale4 () {
        if (Integer.parseInt(txtComputadora.getText().toString()) < (CantidadPuntos - 3)){
            subMensajeSonoro(Vale4);
            txtCanto.setText("Vale 4!!");
            subDesactivarBoton();
            imgCarta[0].setEnabled(false);
            imgCarta[1].setEnabled(false);
            imgCarta[2].setEnabled(false);
            btnAcepto.setEnabled(true);
            btnNoAcepto.setEnabled(true);
        }
    }

    public void subComenzarRonda() {
        // The mano alternates each round. Since QuienEsMano starts empty, the player is mano in
        // the first round.
        if (QuienEsMano.equals(JugadorActivo)) {
            QuienMano = QuienEsMano = Computadora;
            txtCanto.setText("Phone es mano");
            subDesactivarBoton();
            // The computer moves at once because it is mano, with the player's controls disabled
            // first.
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
            // The Mensaje text must match a case exactly, including upper and lower case, and any
            // other text plays nothing.
            switch (Mensaje) {
                case "Quiero":
                    MediaPlayer.create(this, R.raw.quiero).start();
                    break;
                case "No quiero":
                    MediaPlayer.create(this, R.raw.noquiero).start();
                    break;
                case "Envido":
                    MediaPlayer.create(this, R.raw.envido).start();
                    break;
                case "Real envido":
                    MediaPlayer.create(this, R.raw.realenvido).start();
                    break;
                case "Falta Envido":
                    MediaPlayer.create(this, R.raw.faltaenvido).start();
                    break;
                case "Ehh":
                    MediaPlayer.create(this, R.raw.ehh).start();
                    break;
                case "Truco":
                    MediaPlayer.create(this, R.raw.truco).start();
                    break;
                case "Re-Truco":
                    MediaPlayer.create(this, R.raw.retruco).start();
                    break;
                case "Vale 4":
                    MediaPlayer.create(this, R.raw.vale4).start();
                    break;
                case "Ganar mano":
                    MediaPlayer.create(this, R.raw.ganarmano).start();
                    break;
                case "Perder mano":
                    MediaPlayer.create(this, R.raw.perdermano).start();
                    break;
                case "Ganar partido":
                    MediaPlayer.create(this, R.raw.ganarpartido).start();
                    break;
                case "Perder partido":
                    MediaPlayer.create(this, R.raw.perderpartido).start();
                    break;
                case "Mentira":
                    MediaPlayer.create(this, R.raw.mentira).start();
                    break;
                case "MoverCarta":
                    MediaPlayer.create(this, R.raw.mover).start();
                    break;
            }
        }
    }

    private void subValorTanto() {  //  Este método calcula el valor de los tantos del Jugador y la Computadora.
        byte TantoPrimeraSegunda = 0, TantoPrimeraTercera = 0, TantoSegundaTercera = 0, TantoCompuPrimeraSegunda = 0, TantoCompuPrimeraTercera = 0, TantoCompuSegundaTercera = 0;
        // Two cards of the same palo score their values plus 20. For example, values 7 and 5 give
        // 32, which still fits in a byte.
        if (paloCartasTanto[cartasRepartidas[0]] == paloCartasTanto[cartasRepartidas[1]]) {  // Si las 2 cartas son del mismo palo
            TantoPrimeraSegunda = (byte) (valoresCartasTanto[cartasRepartidas[0]] + valoresCartasTanto[cartasRepartidas[1]] + 20);
        }
        if (paloCartasTanto[cartasRepartidas[0]] == paloCartasTanto[cartasRepartidas[2]]) {
            TantoPrimeraTercera = (byte) (valoresCartasTanto[cartasRepartidas[0]] + valoresCartasTanto[cartasRepartidas[2]] + 20);
        }
        if (paloCartasTanto[cartasRepartidas[2]] == paloCartasTanto[cartasRepartidas[1]]) {
            TantoSegundaTercera = (byte) (valoresCartasTanto[cartasRepartidas[1]] + valoresCartasTanto[cartasRepartidas[2]] + 20);
        }
        // Because of the >= tests one branch always matches, so ValorTantoJugador is overwritten
        // here even when all three pairs are 0.
        if (TantoPrimeraSegunda >= TantoPrimeraTercera && TantoPrimeraSegunda >= TantoSegundaTercera) {
            ValorTantoJugador = TantoPrimeraSegunda;
        } else if (TantoPrimeraTercera >= TantoPrimeraSegunda && TantoPrimeraTercera >= TantoSegundaTercera) {
            ValorTantoJugador = TantoPrimeraTercera;
        } else if (TantoSegundaTercera >= TantoPrimeraSegunda && TantoSegundaTercera >= TantoPrimeraTercera) {
            ValorTantoJugador = TantoSegundaTercera;
        }
        // With no pair the tanto is the highest single card value, and ties go to the earlier
        // card.
        if (ValorTantoJugador == 0) {  // Si el tanto del jugador sigue siendo cero, es que no posee un tanto, entonces verifico la carta más alta.
            byte cupla1, cupla2, cupla3;
            cupla1 = valoresCartasTanto[cartasRepartidas[0]];
            cupla2 = valoresCartasTanto[cartasRepartidas[1]];
            cupla3 = valoresCartasTanto[cartasRepartidas[2]];
            if (cupla1 >= cupla2 && cupla1 >= cupla3) {
                ValorTantoJugador = cupla1;
            } else if (cupla2 >= cupla1 && cupla2 >= cupla3) {
                ValorTantoJugador = cupla2;
            } else if (cupla3 >= cupla1 && cupla3 >= cupla2) {
                ValorTantoJugador = cupla3;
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
        // CartasUsadasTanto records which cards gave the tanto: 1 to 3 stand for the pairs (first
        // and second, first and third, second and third), and 4 to 6 for a single card. A value of
        // 1 set here is replaced when the fallback below runs.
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
            byte cuplaCompu1, cuplaCompu2, cuplaCompu3;
            cuplaCompu1 = valoresCartasTanto[cartasRepartidas[3]];
            cuplaCompu2 = valoresCartasTanto[cartasRepartidas[4]];
            cuplaCompu3 = valoresCartasTanto[cartasRepartidas[5]];
            if (cuplaCompu1 >= cuplaCompu2 && cuplaCompu1 >= cuplaCompu3) {
                ValorTantoCompu = cuplaCompu1;
                CartasUsadasTanto = 4;
            } else if (cuplaCompu2 >= cuplaCompu1 && cuplaCompu2 >= cuplaCompu3) {
                ValorTantoCompu = cuplaCompu2;
                CartasUsadasTanto = 5;
            } else if (cuplaCompu3 >= cuplaCompu1 && cuplaCompu3 >= cuplaCompu2) {
                ValorTantoCompu = cuplaCompu3;
                CartasUsadasTanto = 6;
            }
        }
    }

    private void subCerebroEnvido() {
        // La computadora decide si canta un tanto según el valor de su tanto.
        Random randomN = new Random(System.currentTimeMillis());
        // Values not listed here (8 to 19, or above 33) match no case, so the computer sings
        // nothing with them.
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
                    // nextInt(2) returns only 0 or 1, so a test against any threshold between 0
                    // and 1 passes exactly when it returns 0, which is half the time. The same
                    // holds for the checks at 282, 292, 299, 308, 315 and 330.
                    if (randomN.nextInt(2) < 0.6) {  // Canto falso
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
                        if (randomN.nextInt(2) < 0.3) {
                            // For example, after 5 manos it needs at least 3 tanto calls (3 >=
                            // 3.0), and the player must be at 27 or fewer points with
                            // CantidadPuntos 30.
                            if ((CantidadManos >= 4) && (CantidadCantoTanto >= (CantidadManos * 0.6)) && ((CantidadPuntos - 2) > Integer.parseInt(txtJugador.getText().toString()))) {
                                CantoTantoAhora = true;
                                subCantoEnvido();
                            }
                        }
                    } else {  // Con tanto, a veces canta Envido.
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
                // passes half the time.
                if (randomN.nextInt(2) < 0.7 || ValorCartaMano1JugadaJugador != 40) {
                    CantoTantoAhora = true;
                    subCantoEnvido();
                }
                break;
            case 27:
            case 28:
                // The computer stays silent only when the random draw is 0 and it is mano;
                // otherwise it sings Envido.
                if (randomN.nextInt(2) < 0.2 && QuienEsMano == Computadora) {
                    // No hago nada
                } else {
                    CantoTantoAhora = true;
                    subCantoEnvido();
                }
                break;
            case 29:
            case 30:
                CantoTantoAhora = true;
                subCantoRealEnvido(RealEnvido);
                break;
            case 31:  // Canto envido o Falta envido o Real envido según un random.
            case 32:
            case 33:
                if (randomN.nextInt(2) < 0.7) {
                    // It sings Falta Envido while the player is more than 3 points short (26 or
                    // fewer with 30), and Real Envido otherwise.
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

    private void subCantoEnvido() {
        subMensajeSonoro(Envido);
        AceptacionBtnTantoAhora = true;
        ComoSeCantoTanto = QueTantoAhora = Envido;
        QuienCantoTanto = Computadora;
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        // After Envido the player may raise to any tanto. After Real Envido only Falta Envido is
        // enabled, and after Falta Envido no raise is left.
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

    private void subCantoRealEnvido(String Tanto) {
        // Passes LeyendaArchivoRealEnvido because the sound key is "Real envido" with a lower-case
        // e, which the RealEnvido field would not match.
        subMensajeSonoro(LeyendaArchivoRealEnvido);
        AceptacionBtnTantoAhora = true;
        QueTantoAhora = RealEnvido;
        // ComoSeCantoTanto keeps the chain passed in by the caller for subVerificarTantoPorPuntos,
        // while QueTantoAhora keeps only the latest call.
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

    public void clicMazo(View v) {  // El jugador se va al mazo.
        subTrucoNoQueridoJugador();
        // subTrucoNoQueridoJugador may end the match, and in that case the hand is not closed
        // here.
        if (!FinJuego) {
            QuienGanoTruco = Computadora;
            // One extra point applies only when the computer's first card is worth 40 and no tanto
            // was sung.
            if (ValorCartaMano1JugadaCompu == 40 && QuienCantoTanto == Nada) {
                PuntoMasPorMazo = 1;
            } else PuntoMasPorMazo = 0;
            txtMano[2].setText(mazo);
            subDesactivarBoton();
            btnCarta.setEnabled(true);
            btnVerCartas.setEnabled(true);
            txtCanto.setText(LeyendaDarCartas);
        }
    }

    public void subVerificarTantoPorPuntos() {
        int ValorTanto;
        int CantidadTantos = 5;  // Puntos que se tienen en cuenta para decidir si se acepta el tanto.
        String NombreTanto = "Envido Envido";  // String que representará el valor del tanto.
        // ComoSeCantoTanto holds the whole chain of calls as text, and any chain not listed here
        // gives ValorTanto -1.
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
        // CantidadTantos is the margin used in the acceptance test below. Chain 7 keeps the
        // starting 5, and an unknown chain gets 0.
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
        // Set before the decision so that an accepted or refused tanto is recorded as sung by the
        // player.
        QuienCantoTanto = JugadorActivo;  // Este valor cambiará a "Computadora" si ésta subió el tanto.
        // Decido si la computadora acepta el tanto según los puntos de cada jugador.
        if ((Integer.parseInt(txtJugador.getText().toString()) >= (CantidadPuntos - CantidadTantos)) || (((CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())) < 2) && ComoSeCantoTanto.endsWith(FaltaEnvido))) {
            subMensajeSonoro(LeyendaArchivoQuiero);
            if (Integer.parseInt(txtJugador.getText().toString()) >= (CantidadPuntos - CantidadTantos)) {
                Toast.makeText(this, "Si no acepto ganás: " + LeyendaArchivoQuiero + ".", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "De todas maneras es un punto: " + LeyendaQuiero, Toast.LENGTH_LONG).show();
            }
            CantoTanto = NombreTanto;  // Guardo cual tanto quiere el jugador.
            subCantoQuieroTanto(ComoSeCantoTanto);
        } else {
            // Si la computadora está por ganar, sube a Falta Envido.
            if (((CantidadPuntos - Integer.parseInt(txtComputadora.getText().toString())) < 2) && !ComoSeCantoTanto.endsWith(FaltaEnvido)) {
                subCantoFaltaEnvido(ComoSeCantoTanto + "Falta Envido");
                return;
            }
            subMensajeSonoro(LeyendaArchivoNoQuiero);
            Toast.makeText(this, LeyendaNoQuiero, Toast.LENGTH_LONG).show();
            subDesactivarBotonTantoTrucoTec();
            // Only when the computer sang this tanto during its own turn does a refusal hand play
            // back to subCerebro.
            if (CantoTantoAhora) {
                CantoTantoAhora = false;
                subCerebro();
            }
        }
    }

}
