package com.example.trucotecapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity
{

    //Variables globales.
    Button btnVerCartas, btnCarta, btnNoAcepto, btnAcepto, btnTruco, btnReTruco, btnVale4;
    TextView txtComputadora; //puntos de la computadora.
    TextView[] txtMano = new TextView[3]; //resultado de cada mano.
    byte NumeroMano = 0; //número de mano en juego (1-2-3).
    byte ValorTrucoPosible = 0; //valor posible que puede cantar el jugador ó el que puede aceptar o responder la computadora para luego ir comparando con las cartas.
    String Iguales = "Iguales";
    byte[] cartasRepartidas = new byte[6];
    byte[] valoresCartas = new byte[40];
    byte ValorCartaMano2JugadaCompu = 0, ValorCartaMano3JugadaCompu = 0, NumeroCartaMano1JugadaCompu = 0, NumeroCartaMano2JugadaCompu = 0;
    byte ValorCartaMano1JugadaJugador = 0, ValorCartaMano2JugadaJugador = 0, ValorCartaMano3JugadaJugador = 0;
    byte CantidadPuntos = 30; //cantidad de puntos a los que se juega.
    String QuienCantaTruco = "";
    String CantoTruco = "";
    String QuienGanoTruco = "";
    String JugadorActivo = "Tú";
    boolean FinJuego = false;

    String Vale4 = "Vale 4";
    String ReTruco = "Re-Truco";

    String Computadora = "Phone";
    String Truco = "Truco";
    String LeyendaArchivoQuiero = "Quiero";
    String LeyendaArchivoNoQuiero = "No quiero";

    //Respuesta de la computadora cuando el jugador canta Re-Truco.
    public void clicRetruco(View view)
    {
        // Seeded from the clock, so two answers given within the same millisecond draw the same
        // sequence. nextInt(2) yields only 0 or 1, so every "!(rand.nextInt(2) < x)" test below
        // with 0 < x <= 1 passes when it yields 1, one time in two.
        Random rand = new Random(System.currentTimeMillis());
        // The accept and reject buttons are turned off before the computer answers, so the player
        // cannot answer their own Re-Truco.
        btnAcepto.setEnabled(false);
        btnNoAcepto.setEnabled(false);
        if (NumeroMano == 1)
        {
            // The computer's three cards are read from cartasRepartidas[3..5]. Their strength
            // comes from valoresCartas, so each dealt entry must lie in 0..39.
            if (ValorCartaMano1JugadaJugador != 40)
            {
                // Each of these three tests requires one computer card to beat the player's first
                // card, or the other two cards to both exceed 5. All three must hold before the
                // coin flip.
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
                            // On the other half of the flip, the same three tests are repeated
                            // with the stricter bound 6. Only when they all hold again does it
                            // reach subVerificarTodoTrucoPorPuntos; otherwise it falls through to
                            // accepting.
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
                // These six tests cover every ordered pair of the computer's cards (a, b),
                // requiring a > 4 or b > 5. A single weak pair leads straight to accepting.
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
                                        if (!(rand.nextInt(2) < 0.4))
                                        {
                                            subVerificarTodoTrucoPorPuntos();
                                            return;
                                        }
                                        // This is the same pair pattern with a > 9. All six must
                                        // hold for the second chance at
                                        // subVerificarTodoTrucoPorPuntos.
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
            // Any NumeroMano other than 1 or 2, including 0, is handled as hand 3.
            if (NumeroMano == 2) //si estamos en la mano2.
            {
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
                // This applies only when hand 1 was tied and the player's hand-2 value is not 40.
                // Iguales must match the text shown in txtMano exactly.
                if ((ValorCartaMano2JugadaJugador != 40) && (txtMano[0].getText().toString().equals(Iguales)))
                {
                    if ((ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[PosicionCartaInicial -1]]) || (ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[PosicionCartaUltima -1]]))
                    {
                        // txtComputadora must hold a plain integer, or parseInt throws. With
                        // CantidadPuntos = 30 the computer raises only below 27 points. A player
                        // card valued 13 never triggers the raise here.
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
                    subCartasPorTanto((byte)PosicionCartaInicial, (byte)PosicionCartaUltima);
                    subCartasPorTantoDecision((byte)PosicionCartaInicial, (byte)PosicionCartaUltima);
                    if (PosicionCartaInicial == 7)
                    {
                        return;
                    }
                    // Computadora is compared against the text shown in txtMano to detect that the
                    // computer won hand 1.
                    if ((txtMano[0].getText().toString().equals(Computadora)) || ((txtMano[0].getText().toString().equals(Iguales)) && (ValorCartaMano2JugadaCompu == 40)))
                    {
                        if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5) && (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 5))
                        {
                            if (!(rand.nextInt(2) < 0.4))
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
                            if (ValorCartaMano2JugadaCompu != 40)
                            {
                                // When the computer's hand-2 value is 13, it answers through
                                // subNoCantoCuatro and skips the rest of the evaluation.
                                if (ValorCartaMano2JugadaCompu == 13)
                                {
                                    subNoCantoCuatro();
                                    return;
                                }
                                if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5) && (valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 5))
                                {
                                    if (!(rand.nextInt(2) < 0.3))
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
                        // Here the two remaining cards are checked as a pair in both orders: one
                        // must exceed 4 or the other exceed 5.
                        if ((valoresCartas[cartasRepartidas[PosicionCartaInicial - 1]] > 4) || (valoresCartas[cartasRepartidas[PosicionCartaUltima - 1]] > 5))
                        {
                            if ((valoresCartas[cartasRepartidas[PosicionCartaUltima -1]] > 4) || (valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5))
                            {
                                if (!(rand.nextInt(2) < 0.3))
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
                // Precondition: the two positions played in hands 1 and 2 are distinct values
                // among 4, 5 and 6. Otherwise the position stays 0 and the index below becomes -1.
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
                        // The computer's last card holds when it is strictly above the player's,
                        // or equal to it while hand 2 was not won by the computer.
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
                        // Hand 3 has only one card left, so 0 is passed for the second position.
                        // subCartasPorTantoDecision reads that argument only in hand 2.
                        subCartasPorTanto((byte)PosicionCartaInicial, (byte)0);
                        subCartasPorTantoDecision((byte)PosicionCartaInicial, (byte)0);
                        if (PosicionCartaInicial == 7)
                        {
                            return;
                        }
                        if (ValorCartaMano3JugadaCompu != 40)
                        {
                            // A last card above 8 always leads to subVerificarTodoTrucoPorPuntos.
                            // A card from 6 to 8 leads there on half of the draws, and anything
                            // else leads to accepting.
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
                            if ((valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 4) && (!(rand.nextInt(2) < 0.6) || (valoresCartas[cartasRepartidas[PosicionCartaInicial -1]] > 5)))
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
     * ManoEnJuegoX and ManoEnJuegoY are 1-based positions in cartasRepartidas, not hand numbers. Y
     * is read only in hand 2, so it must be 4..6 there.
     */
    private void subCartasPorTantoDecision(byte ManoEnJuegoX, byte ManoEnJuegoY)
    {
        // When ValorTrucoPosible is 14, nothing is decided here.
        if (ValorTrucoPosible != 14)
        {
            if (NumeroMano == 2) //si estamos en la mano2.
            {
                // In hand 2 a decision is made only when txtMano[1] shows the computer, and the
                // only outcome is accepting.
                if (txtMano[1].getText().toString().equals(Computadora))
                {
                    // At 8 or below, beating either remaining card is enough. Above 8 it must beat
                    // both.
                    if (ValorTrucoPosible <= 8)
                    {
                        if ((ValorTrucoPosible > valoresCartas[cartasRepartidas[ManoEnJuegoX -1]]) || (ValorTrucoPosible > valoresCartas[cartasRepartidas[ManoEnJuegoY -1]]))
                        {
                            subAceptarTrucoDeduccion();
                        }
                    }
                    else
                    {
                        if ((ValorTrucoPosible > valoresCartas[cartasRepartidas[ManoEnJuegoX -1]]) && (ValorTrucoPosible > valoresCartas[cartasRepartidas[ManoEnJuegoY -1]]))
                        {
                            subAceptarTrucoDeduccion();
                        }
                    }
                }
            }
            else
            {
                if (NumeroMano == 3) //si estamos en la mano3.
                {
                    // The same hold rule as in clicRetruco's hand 3: a strictly higher last card,
                    // or an equal one when hand 2 was not the computer's.
                    if ((ValorTrucoPosible <= valoresCartas[cartasRepartidas[ManoEnJuegoX -1]]) && ((ValorTrucoPosible != valoresCartas[cartasRepartidas[ManoEnJuegoX -1]]) || (!txtMano[1].getText().toString().equals(Computadora))))
                    {
                        subMensajeSonoro(LeyendaArchivoNoQuiero);
                        // When FinJuego is set after the message, the method stops, leaving the
                        // truco winner and the buttons as they were.
                        if (FinJuego)
                        {
                            return;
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
                }
            }
        }
    }

    /**
     * Accepting moves CantoTruco one level up and disables the button for that level.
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
    }

    private void subRecantoVale4()
    {
        // The state is set to Re-Truco, with the computer as the caller, before subCantoSoloVale4
        // runs.
        CantoTruco = ReTruco;
        QuienCantaTruco = Computadora;
        btnReTruco.setEnabled(false);
        subCantoSoloVale4();
    }
}
