package com.example.trucotecapp;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    Button btnEnvido, btnRealEnvido, btnFaltaEnvido, btnCarta, btnMazo, btnVerCartas,
            btnAcepto, btnNoAcepto, btnRepartir;

    TextView txtCanto, txtJugador, txtComputadora;

    TextView[] txtMano = new TextView[3];
    ImageView[] imgCarta = new ImageView[9];
    byte carta1, carta2, carta3, carta4;

    byte NumeroMano = 0;
    byte ValorTrucoPosible = 0;

    String LeyendaFinRonda = " Presiona el boton deseado, que termino la ronda...";
    String LeyendaMentira = "Mentira";
    String LeyendaPerderPuntos = " Perdiste los puntos en cuestión, que son ganados por la PC y cinco puntos mas.";
    String LeyendaTantoCorrecto = "Tu tanto es correcto.";

    String[] paloCartasTanto = new String[40];
    byte[] cartasRepartidas = new byte[6];
    byte[] valoresCartasTanto = new byte[40];
    String ComoSeCantoTanto = "";

    byte ValorTantoJugadorDicho = 0;
    byte ValorTantoJugador = 0;
    byte ValorTantoCompu = 0;

    byte ValorCartaMano1JugadaCompu = 0;
    byte ValorCartaMano1JugadaJugador = 0;
    byte ValorCartaMano2JugadaJugador = 0;
    byte ValorCartaMano3JugadaJugador = 0;

    byte NumeroCartaMano1JugadaJugador = 0;  // Para saber la carta del jugador que uso en su tanto.
    byte NumeroCartaMano2JugadaJugador = 0;

    byte CantidadPuntos = 30;
    byte PuntoMasPorMazo = 0;


    String CantoTruco = "";
    String CantoTanto = "";

    byte CartasUsadasTanto = 0;
    String QuienGanoTanto = "";
    String QuienGanoTruco = "";
    String JugadorActivo = "Tú"; //Es el jugador activo.

    boolean FinJuego = false;
    boolean JugadorMintioFin = false;

    String Nada = "Nada";
    String Computadora = "Phone";
    String mazo = "Mazo";
    String LeyendaMentiraMesa = "Sabiendo tus cartas en mesa, no certificas el tanto.";
    String Ehh = "Ehh";
    String LeyendaDarCartas = "Dar cartas";

    public void clicVerCartas(View view) {

        subJugadorMostroCartas(true);
    }

    /**
     * BoolAcabaRonda false only settles the tanto. True also scores the truco and, unless the game
     * ended, starts the next round.
     */
    private void subJugadorMostroCartas(boolean BoolAcabaRonda) {

        // Only a player who won the sung tanto is held to the claimed value. Any mismatch counts
        // as a lie and triggers the penalty.
        if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) { // Quiere certificar.
            if (ValorTantoJugadorDicho != ValorTantoJugador) { // Mintio.
                subMensajeSonoro(LeyendaMentira);
                String EusrPlural = " puntos", EusrPlural2 = " puntos!!";
                // Values 0 and 1 take the singular word and everything else the plural.
                if (ValorTantoJugador == 0 || ValorTantoJugador == 1) {
                    EusrPlural = " punto";
                }
                if (ValorTantoJugadorDicho == 0 || ValorTantoJugadorDicho == 1) {
                    EusrPlural2 = " punto!!";
                }
                Toast.makeText(this, "Te equivocaste o mentiste, tienes " + ValorTantoJugador + EusrPlural + ", en vez de " + ValorTantoJugadorDicho + EusrPlural2 + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                subPerderPuntosMentiraTanto();
            } else { //No mintio, Dijo la verdad.
                Toast.makeText(this, LeyendaTantoCorrecto, Toast.LENGTH_LONG).show();
                subDarPuntosDelTanto();
            }
        } else { //No quiere certificar o no tubo nada que cantar.
            // While the third card has not been played, the table cards are valued before the
            // tanto points are given.
            if (ValorCartaMano3JugadaJugador == 40) {
                subValorTantoMesa(BoolAcabaRonda);
            }
            subDarPuntosDelTanto();
        }

        if (BoolAcabaRonda) {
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
     * Adds the liar's penalty to the computer's score according to how the tanto was sung. A
     * ComoSeCantoTanto that matches no case adds nothing. Nothing is added while JugadorMintioFin
     * is true. The score is kept only as label text, so that text must parse as an integer.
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
                // Falta variants give the points the player still lacks plus 5. For example, with
                // 30 to play and the player at 18, the computer gains 30 - 18 + 5 = 17.
                case ("Falta Envido"):
                case ("Envido Falta Envido"):
                case ("Real Envido Falta Envido"): {
                    val = txtComputadora.getText().toString();
                    val = String.valueOf(Integer.parseInt(val) + (CantidadPuntos - Integer.parseInt(txtJugador.getText().toString()) + 5));
                    txtComputadora.setText(val);
                    break;
                }
                case ("Envido Real Envido Falta Envido"):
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
     * Reveals the computer's tanto cards in image slots 6 and 7. CartasUsadasTanto picks which two
     * dealt cards are shown: 3 shows cartasRepartidas[4] and [5], 2 shows [3] and [5], 1 shows [3]
     * and [4]. Any other count shows the single card at cartasRepartidas[count - 1], so such a
     * count must be at least 1.
     */
    private void subVerifcarTantoCompu() {
        subOcultarCartas();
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
        String Eusr;
        Eusr = " puntos.";
        if (ValorTantoCompu == 0 || ValorTantoCompu == 1) {
            Eusr = " punto.";
        }
        Toast.makeText(this, "Estas son mis cartas, tengo " + ValorTantoCompu + Eusr, Toast.LENGTH_LONG).show();
        // A tanto of 20 or more is only reached by adding 20 to two cards of the same suit (see
        // subVerTantoMesa), so two cards were revealed and the plural message fits.
        if (ValorTantoCompu >= 20) {
            txtCanto.setText("Estas son mis cartas.");
        } else {
            txtCanto.setText("Esta es mi carta.");
        }


    }

    private void subCartasUsadasTanto(byte indiceCarta1, byte indiceCarta2) {
        subCartaVisualizar((byte) 6, cartasRepartidas[indiceCarta1]);
        subCartaVisualizar((byte) 7, cartasRepartidas[indiceCarta2]);
    }

    /**
     * Slots 0-2 get the card back and slots 3-8 are cleared, which includes the computer's reveal
     * slots 6 and 7.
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
     * The player's side takes the truco. An extra point is set only when the computer's first-hand
     * card is still 40 and neither tanto nor truco was sung. Every other case resets it to 0.
     */
    private void subIrMazo() {
        subMensajeSonoro("Perder mano");
        Toast.makeText(this, "Me voy al mazo." + LeyendaFinRonda, Toast.LENGTH_LONG).show();
        txtMano[2].setText(mazo);
        if (!FinJuego) {
            QuienGanoTruco = JugadorActivo;
            if (ValorCartaMano1JugadaCompu == 40) {
                if (CantoTanto == Nada && CantoTruco == Nada) {
                    PuntoMasPorMazo = 1;
                } else {
                    PuntoMasPorMazo = 0;
                }
            } else {
                PuntoMasPorMazo = 0;
            }

            btnMazo.setEnabled(false);
            btnCarta.setEnabled(true);
            btnVerCartas.setEnabled(true);
            txtCanto.setText(LeyendaDarCartas);
        }
    }

    /**
     * The computer is checked first, so if both scores reach CantidadPuntos in the same
     * settlement, the computer wins.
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
            // cartasRepartidas[0] is set equal to carta2 so the first timer tick takes the branch
            // that shows carta1 first.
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
     * Runs for 30 seconds and ticks once per second. Each tick swaps the four shown cards between
     * two layouts, chosen by whether slot 0 currently holds carta2. Ticks do nothing unless
     * FinJuego is set, and onFinish leaves the last layout in place.
     */
    private void subMoverCartas() {
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (FinJuego) {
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

    public void clicRepartir(View view) {

        // Any value other than Computadora, including an empty string, gives the truco to the
        // player.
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
     * When the tanto was sung but no one claimed it, the tanto, the truco and the round all settle
     * at once. If someone claimed it, only the tanto is judged here and btnRepartir is left to
     * close the round.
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
                    subVerifcarTantoCompu();
                    subDarPuntosDelTanto();
                    btnRepartir.setEnabled(true);
                    btnVerCartas.setEnabled(false);
                    btnCarta.setEnabled(false);
                } else {
                    if (QuienGanoTanto.equals(JugadorActivo)) {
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
     * Checks the player's claimed tanto against what can be proved. If the third card is no longer
     * 40, the whole hand is judged by subJugadorMostroCartas(false), which does not close the
     * round. Otherwise only the cards already on the table count, and 40 in a hand slot is read as
     * no card played there.
     */
    private void subVerTantoMesa() {
        if (ValorCartaMano3JugadaJugador != 40) {
            subJugadorMostroCartas(false);
        } else {
            if (ValorCartaMano2JugadaJugador != 40) { // Ya tiene dos cartas en la mesa, Pero no tres.
                if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) { // Preguntar si quiere certificar.
                    // NumeroCarta...JugadaJugador is 1-based, so subtracting 1 gives the slot in
                    // cartasRepartidas. The card value stored there then indexes the 40-entry suit
                    // and value tables.
                    if (paloCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] == paloCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]])    //Si tienen el mismo palo.
                    {
                        // Two cards of the same suit must add up exactly. For example, values 5
                        // and 6 give 5 + 6 + 20 = 31.
                        if (ValorTantoJugadorDicho == (valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] + valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]] + 20)) {
                            Toast.makeText(this, LeyendaTantoCorrecto, Toast.LENGTH_LONG).show();
                            subDarPuntosJugadorTantoJugado();
                        } else {
                            subMensajeSonoro(LeyendaMentira);
                            Toast.makeText(this, LeyendaMentiraMesa + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                            subPerderPuntosMentiraTanto();
                        }
                    } else { //Distinto Palo.
                        // With different suits only one card counts. If the first is higher it
                        // alone is checked. On a tie or a higher second card, the second card's
                        // value is used.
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
                if (ValorCartaMano1JugadaJugador != 40) { //Ya tiro una carta en mesa.
                    if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) {
                        subTantoPrimera();
                    }

                } else { //No tiene cartas en la mesa.
                    if ((CantoTanto != Nada) && (QuienGanoTanto.equals(JugadorActivo))) {
                        subMensajeSonoro(LeyendaMentira);
                        Toast.makeText(this, "No tienes cartas en mesa, no puedes certificar el Tanto" + LeyendaPerderPuntos, Toast.LENGTH_LONG).show();
                        subPerderPuntosMentiraTanto();
                    }
                }
            }
        }

    }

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
     * ValorTrucoPosible is reset to 14 on every call. A claimed tanto of 34 skips all checks.
     */
    private void subCartasPorTanto(byte NumeroCarta1, byte NumeroCarta2) {
        // The seed is the clock. Two generators created in the same millisecond give the same
        // sequence.
        Random rnd = new Random(System.currentTimeMillis());
        ValorTrucoPosible = 14;
        if (ValorTantoJugadorDicho != 34) {
            if (NumeroMano == 2) {
                if (ValorTantoJugadorDicho >= 20) {
                    byte num;
                    // num is ValorTantoJugadorDicho - (20 - first card value). For example, a
                    // claim of 22 with a first card of 4 gives 22 - 16 = 6. That is within 0..7
                    // and differs from 4, so it passes.
                    num = (byte) (ValorTantoJugadorDicho - (20 - valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]));
                    if (num >= 0 && num <= 7 && num != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
                        // nextInt(2) returns 0 or 1, so this runs only on 0, about half the time.
                        if (0.5 > rnd.nextInt(2)) { // se le agrega azar.
                            subValorTrucoPosible2Cartas(num, ValorTrucoPosible, NumeroCartaMano1JugadaJugador);
                        }
                    }
                } else {
                    byte val = ValorTantoJugadorDicho;
                    if (val != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
                        // Claims under 20 are mapped to fixed values: 6→11, 5→12, 4→13, 3→4, 2→5,
                        // 0→8. Claims of 1 or 7 leave 14.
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
                // On the third hand both played cards are known. The check runs only when their
                // suits differ and their same-suit sum would not equal the claim.
                if (NumeroMano == 3) { // Si esta en la tercer mano.
                    if (ValorTantoJugadorDicho >= 20) {
                        if (paloCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] != paloCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) { //Si son el mismo palo, no es necesario chequear.
                            if ((valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]] + (valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]] + 20)) != ValorTantoJugadorDicho) {
                                byte num, num2;
                                num = (byte) (ValorTantoJugadorDicho - (20 - valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]));
                                num2 = (byte) (ValorTantoJugadorDicho - (20 - valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]));
                                if (num >= 0 && num <= 7 && num != valoresCartasTanto[cartasRepartidas[NumeroCartaMano1JugadaJugador - 1]]) {
                                    // The first card's candidate is used only when the second
                                    // card's candidate is out of range or repeats that card's
                                    // value.
                                    if (num2 <= 0 || num2 >= 7 || num2 == valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                                        subValorTrucoPosible2Cartas(num, ValorTrucoPosible, NumeroCartaMano1JugadaJugador);
                                    }
                                } else {
                                    if (num2 >= 0 && num2 <= 7 && num2 != valoresCartasTanto[cartasRepartidas[NumeroCartaMano2JugadaJugador - 1]]) {
                                        subValorTrucoPosible2Cartas(num2, ValorTrucoPosible, NumeroCartaMano2JugadaJugador);
                                    } else {
                                        // Neither card can explain the claim, so the player is
                                        // only warned here and no points are taken.
                                        subMensajeSonoro(Ehh);
                                        Toast.makeText(this, Ehh + "!! Parece que, según tus cartas en la mesa, no es posible tu tanto, probablemente te equivocaste o hayas mentido.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    } else { //ValorTantoJugadorDicho < 20
                        // A claim under 20 that equals neither table card goes through the same
                        // fixed mapping used on the second hand.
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

    public void subTrucoNoQueridoJugador() {
        Random rnd = new Random(System.currentTimeMillis());
        String frase;
        // nextInt(4) yields 0 to 3, so the default phrase is never chosen.
        byte fras = (byte) rnd.nextInt(4);
        switch (fras) {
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
}
