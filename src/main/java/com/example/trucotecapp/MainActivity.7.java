package com.example.trucotecapp;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Main game screen. It keeps the hand state in fields and decides how the computer answers Truco
 * and Envido calls. Players are identified by the strings JugadorActivo and Computadora, which are
 * stored in the Quien* fields.
 */
public class MainActivity extends AppCompatActivity {

    TextView[] txtMano = new TextView[3];
    TextView txtJugador, txtComputadora, txtCanto;
    Button btnCarta,  btnTruco, btnReTruco, btnVale4, btnVerCartas;

    byte NumeroMano = 0;

    String LeyendaFinRonda = " Presiona el boton deseado, que termino la ronda...", Iguales = "Iguales";
    /**
     * Card numbers 4 to 6 refer to slots 3 to 5, so code subtracts 1 before indexing. Each stored
     * byte indexes valoresCartas, so it must be in the range 0 to 39.
     */
    byte[] cartasRepartidas = new byte[6];
    byte[] valoresCartas = new byte[40];
    String ComoSeCantoTanto = "";
    /**
     * CantidadPuntos is the score that wins the game. The Truco thresholds below are all measured
     * from it.
     */
    byte ValorTantoJugadorDicho = 0, ValorTantoJugador = 0, ValorTantoCompu = 0,
            ValorCartaMano2JugadaCompu = 0, ValorCartaMano3JugadaCompu = 0, NumeroCartaMano1JugadaCompu = 0, NumeroCartaMano2JugadaCompu = 0,
          CantidadPuntos = 30;
    String  QuienCantaTruco = "", CantoTruco = "", CantoTanto = "", QuienCantoTanto = "", QuienGanoTanto = "",QuienGanoTruco="",
            QuienEsMano = "", JugadorActivo = "Tú";
    boolean  FinJuego = false, CancelarTruco = false,  CantoTantoAhora = false,  CantoTrucoAhora = false;

    /**
     * The Nada, Truco and Re-Truco texts are repeated as literal case labels in
     * subVerificarTodoTrucoPorPuntos. If these texts change, the labels must change with them.
     */
    String Vale4 = "Vale 4", ReTruco = "Re-Truco", Nada = "Nada", Computadora = "Phone", Truco = "Truco", LeyendaNoQuiero = "No quiero.",
            LeyendaQuiero = "Quiero!!", LeyendaArchivoQuiero = "Quiero", LeyendaArchivoNoQuiero = "No quiero", LeyendaDarCartas = "Dar cartas";



    /**
     * Answers a Truco call from the player. The strategy depends on which hand is being played:
     * NumeroMano 1, 2, or anything else for the third.
     */
    public void clicTruco(View v) {

        Random rnd = new Random(System.currentTimeMillis());
        if (NumeroMano == 1) {
            subDesactivarBotonTantoTrucoTec();
            // This passes when every pair of slots 3 to 5 has a card worth more than 4. That means
            // at least two of the three cards are over 4.
            if (valoresCartas[cartasRepartidas[3]] > 4 || valoresCartas[cartasRepartidas[4]] > 4)
                if (valoresCartas[cartasRepartidas[3]] > 4 || valoresCartas[cartasRepartidas[5]] > 4)
                    if (valoresCartas[cartasRepartidas[4]] > 4 || valoresCartas[cartasRepartidas[5]] > 4) {
                        // This passes only if all three cards are over 5, or if one card is 5 or
                        // lower and the other two are both over 9.
                        if (valoresCartas[cartasRepartidas[3]] > 5 || valoresCartas[cartasRepartidas[4]] > 9)
                            if (valoresCartas[cartasRepartidas[3]] > 5 || valoresCartas[cartasRepartidas[5]] > 9)
                                if (valoresCartas[cartasRepartidas[4]] > 5 || valoresCartas[cartasRepartidas[5]] > 9)
                                    if (valoresCartas[cartasRepartidas[4]] > 5 || valoresCartas[cartasRepartidas[3]] > 9)
                                        if (valoresCartas[cartasRepartidas[5]] > 5 || valoresCartas[cartasRepartidas[3]] > 9)
                                            if (valoresCartas[cartasRepartidas[5]] > 5 || valoresCartas[cartasRepartidas[4]] > 9) {
                                                if (!(rnd.nextInt(2) < 0.4)) {
                                                    subVerificarTodoTrucoPorPuntos();
                                                    return;
                                                }
                                                // At least two of the three cards are worth more
                                                // than 9.
                                                if (valoresCartas[cartasRepartidas[3]] > 9 || valoresCartas[cartasRepartidas[4]] > 9)
                                                    if (valoresCartas[cartasRepartidas[3]] > 9 || valoresCartas[cartasRepartidas[5]] > 9)
                                                        if (valoresCartas[cartasRepartidas[4]] > 9 || valoresCartas[cartasRepartidas[5]] > 9) {
                                                            subVerificarTodoTrucoPorPuntos();
                                                            return;
                                                        }
                                            }
                        // This is a fair hand that gets no stronger check, so the computer simply
                        // accepts.
                        subCantoQuieroTruco(Truco);
                        return;
                    }



            // The hand is weak. The computer bluffs with a Re-Truco only while its score is below
            // CantidadPuntos - 2, which is 28 at 30 points.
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
            // Picks the two cards not played in hand 1. Any first card other than 4 or 5 is
            // treated as 6, leaving 4 and 5.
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
            subCartasPorTanto(CartaUsarCompu, CartaUsarMiComp);
            subCartasPorTantoDecision(CartaUsarCompu, CartaUsarMiComp);
            if (CartaUsarCompu == 7) return;
            if (txtMano[0].getText().toString() == Computadora || (txtMano[0].getText().toString() == Iguales && ValorCartaMano2JugadaCompu == 40)) { /// como va hasta ahora?
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 6 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 6) { ///si gano la primera tengo buenas
                    if (!(rnd.nextInt(2) < 0.4)) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                    if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 9 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 9) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                }
                if (rnd.nextInt(2) < 0.2)
                    if (Integer.parseInt(txtComputadora.getText().toString()) < CantidadPuntos - 2) {
                        subCantoSoloRetruco();
                        return;
                    }
                subCantoQuieroTruco(Truco);

            } else if (txtMano[0].getText().toString() == Iguales && ValorCartaMano2JugadaCompu == 13) { /// Si jugo contra un rey(13) y empato, el 4 fisuras no le gana
                subNoCantoCuatro();
            } else if (txtMano[0].getText().toString() == Iguales && ValorCartaMano2JugadaCompu != 40) { /// empato y el no tiene un 4 fisuras
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 6 && valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 6) {
                    if (!(rnd.nextInt(2) < 0.3)) {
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
                // A card of 5 or lower is tolerated only if the other card is over 8. For example,
                // 3 and 9 pass, but 3 and 8 do not.
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 5 || valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 8)
                    if (valoresCartas[cartasRepartidas[CartaUsarMiComp - 1]] > 5 || valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 8) {
                        subVerificarTodoTrucoPorPuntos();
                        return;
                    }
                subCantoQuieroTruco(Truco);
            }

        } else {
            // Picks the one card number left over after hands 1 and 2. Those two must be different
            // values from 4 to 6. Any other pair leaves 0.
            byte CartaUsarCompu = 0;
            if ((NumeroCartaMano1JugadaCompu == 4 && NumeroCartaMano2JugadaCompu == 5)  || (NumeroCartaMano1JugadaCompu == 5 && NumeroCartaMano2JugadaCompu == 4))
                 CartaUsarCompu = 6;
            else if ((NumeroCartaMano1JugadaCompu == 4 && NumeroCartaMano2JugadaCompu == 6) || (NumeroCartaMano1JugadaCompu == 6 && NumeroCartaMano2JugadaCompu == 4))
               CartaUsarCompu = 5;
            else if ((NumeroCartaMano1JugadaCompu == 5 && NumeroCartaMano2JugadaCompu == 6) || (NumeroCartaMano1JugadaCompu == 6 && NumeroCartaMano2JugadaCompu == 5) )
                 CartaUsarCompu = 4;
            else
                CartaUsarCompu = 0;


            // Checked before the Envido helpers run, so this case returns without them.
            if (ValorCartaMano3JugadaCompu==13) {/// Si jugo contra un rey(13), y yo tengo un 4 fisuras
                subNoCantoCuatro();
                return;
            }

            subCartasPorTanto(CartaUsarCompu, (byte) 0);
            subCartasPorTantoDecision(CartaUsarCompu, (byte) 0);

            if (CartaUsarCompu == 7) return;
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
                if (valoresCartas[cartasRepartidas[CartaUsarCompu - 1]] > 7)
                    if (rnd.nextInt(2) < 0.4) {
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
     * Accepts or refuses the pending Truco level based on the player's projected score. That score
     * is the current score plus any Envido points still owed to the player.
     */
    private void subVerificarTodoTrucoPorPuntos() {

        Random rnd = new Random(System.currentTimeMillis());
        byte PuntosTotalJugadorC = (byte) Integer.parseInt(txtJugador.getText().toString());
        // An accepted Envido counts only if the player won it and the declared value matches the
        // real one. Falta adds whatever the computer lacks. For example, with a computer score of
        // 18 at 30, it adds 12.
        if (CantoTanto != Nada && QuienGanoTanto == JugadorActivo && ValorTantoJugadorDicho == ValorTantoJugador)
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
        // An Envido the player called and the computer refused still pays the player the
        // not-wanted points.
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


        // && binds tighter than ||. CantoTruco is the level before the raise being answered. The
        // computer accepts when refusing would let the player reach CantidadPuntos. With a target
        // of 30, that is a score of 29 refusing Truco (1 point), 28 or more refusing Re-Truco (2
        // points), or 27 or more refusing Vale 4 (3 points).
        if (PuntosTotalJugadorC == CantidadPuntos - 1 && CantoTruco == Nada || PuntosTotalJugadorC >= CantidadPuntos - 2 && CantoTruco == Truco ||
         PuntosTotalJugadorC >= CantidadPuntos - 3 && CantoTruco == ReTruco) {
            subMensajeSonoro(LeyendaArchivoQuiero); ///ganas el truco me dejas con las patas por delante, lo quiero.... LOS TUS...
            QuienCantaTruco = Computadora;
            // Moves the call up one level and disables the button for the level just reached.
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
            // once.
            if (CantoTrucoAhora == true) {
                CantoTrucoAhora = false;
                subCerebro();
            }
        } else { ///si no hay valo te pongo la caña que es sano... NO QUIERO.
            subMensajeSonoro(LeyendaArchivoNoQuiero);
            if (CantoTruco == Nada)
                Toast.makeText(MainActivity.this, "Truco no querido.", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(MainActivity.this, LeyendaNoQuiero, Toast.LENGTH_LONG).show();
            txtMano[2].setText("No querido");

            String LeyendaFinalTrucoCompu = "";
            // nextInt(4) returns 0 to 3, so one of the four phrases is always chosen.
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
     * Accepts the player's Envido and records the player as the caller before starting the tanto
     * screen.
     */
    private void subCantoQuieroTanto(String Tanto) { ///Quiero el envido
        subMensajeSonoro(LeyendaArchivoQuiero);
        Toast.makeText(MainActivity.this, LeyendaQuiero, Toast.LENGTH_LONG).show();
        QuienCantoTanto = JugadorActivo;
        CantoTanto = Tanto;
        subActividadJugarTanto();
    }

    /**
     * The extra keys must match the ones read by TTapp6Tanto. Request code 1 must match the check
     * in onActivityResult.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { ///aca recibo quien gano y el valor del tanto
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            byte ValorTantoDicho = data.getExtras().getByte("ValorTantoJugadorDichoTP");
            String QuienGano = data.getExtras().getString("QuienGanoTantoTP");
            ValorTantoJugadorDicho = ValorTantoDicho;
            QuienGanoTanto = QuienGano;
        }
        subDesactivarBotonTantoTrucoTec();
        // The flag tells the two cases apart. When set, the computer called the Envido and the
        // computer's turn resumes. When clear, the player answered, so the arbiter takes over.
        if (CantoTantoAhora == true) { /// Me respondio la compu el envido
            CantoTantoAhora = false;
            subCerebro();
        } else /// me contesto el jugador un Envido, real o falta
            subArbitro();

    }


}
