package com.example.trucotecapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Truco against the computer on one screen. Hand state lives in fields, and which buttons are
 * enabled decides what the player may do next.
 */
public class MainActivity extends AppCompatActivity {

    Button btnCarta,btnMazo,btnEnvido,btnRealEnvido,btnFaltaEnvido,btnTruco,btnReTruco,btnVale4,btnAcepto,btnNoAcepto,btnVerCartas;
    TextView txtComputadora, txtCanto;
    TextView[] txtMano = new TextView[3];
    /**
     * Indices 0..2 are the player's cards; 6 and 7 show the computer's first and second played
     * cards.
     */
    ImageView[] imgCarta = new ImageView[9];
    byte NumeroMano=0;
    String LeyendaFinRonda=" Presiona el boton deseado, que termino la ronda...", LeyendaDarCartas="Dar cartas", Iguales="Iguales", LeyendaTresIguales="Las tres manos fueron empate!! ";
    /**
     * cartasRepartidas holds card ids that index valoresCartas; indices 3..5 are the computer's
     * hand.
     */
    byte[] cartasRepartidas = new byte[6] , valoresCartas = new byte[40];
    String QuienMano="";
    byte  ValorCartaMano1JugadaCompu=0 , ValorCartaMano2JugadaCompu=0, ValorCartaMano3JugadaCompu=0;
    /**
     * Slot numbers are 1-based and stay 0 until that hand's card is played; subArbitro relies on
     * the zero.
     */
    byte NumeroCartaMano1JugadaCompu=0 , NumeroCartaMano2JugadaCompu=0, NumeroCartaMano3JugadaCompu=0;
    byte ValorCartaMano1JugadaJugador=0 , ValorCartaMano2JugadaJugador=0, ValorCartaMano3JugadaJugador=0;
    byte NumeroCartaMano1JugadaJugador=0 , NumeroCartaMano2JugadaJugador=0, NumeroCartaMano3JugadaJugador=0;
    byte PuntoMasPorMazo=0;
    String QuienCantaTruco = "", QuienCantoTanto="", QuienGanoTruco="", QuienEsMano="";
    String Nada="Nada", JugadorActivo = "Tú";
    boolean FinJuego = false, CantoTantoAhora = false, CantoTrucoAhora = false, AceptacionBtnTantoAhora=false;
    String CantoTanto="", QueTantoAhora="", CantoTruco="";
    String Vale4="Vale 4",ReTruco="Re-Truco",Truco="Truco";
    String Computadora = "Phone";
    String LeyendaMoverCarta = "MoverCarta";

    public void subJugarPrimera(byte CualCarta){
        subMensajeSonoro(LeyendaMoverCarta);
        // CualCarta arrives 1-based. The pre-decrement makes it an index into cartasRepartidas and
        // the later increment restores it, so passing 4 shows card index 3 in image slot 6 and
        // stores 4.
        subCartaVisualizar ((byte) 6, (byte)cartasRepartidas[--CualCarta]);
        ValorCartaMano1JugadaCompu = valoresCartas[cartasRepartidas[CualCarta]];
        // Stored 1-based so that zero keeps meaning "not yet played" for subArbitro.
        NumeroCartaMano1JugadaCompu = ++CualCarta;
    }

    public void subJugarSegunda(byte CualCarta){
        subMensajeSonoro(LeyendaMoverCarta);
        subCartaVisualizar ((byte) 7, (byte)cartasRepartidas[--CualCarta]);
        ValorCartaMano2JugadaCompu = valoresCartas[cartasRepartidas[CualCarta]];
        NumeroCartaMano2JugadaCompu = ++CualCarta;
    }

    public void subJugarPrimeraMenor(){
        // Since a larger value loses in subArbitro, this plays the weakest of the computer's cards
        // at indices 3..5. On a tie the lowest index wins, and one branch always matches. It
        // passes 4..6 because subJugarPrimera takes a 1-based number.
        if(valoresCartas[cartasRepartidas[3]]>=valoresCartas[cartasRepartidas[4]] && valoresCartas[cartasRepartidas[3]]>=valoresCartas[cartasRepartidas[5]])
            subJugarPrimera ((byte) 4);
        else if(valoresCartas[cartasRepartidas[4]]>=valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[4]]>=valoresCartas[cartasRepartidas[5]])
            subJugarPrimera ((byte) 5);
        else if(valoresCartas[cartasRepartidas[5]]>=valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[5]]>=valoresCartas[cartasRepartidas[4]])
            subJugarPrimera ((byte) 6);
    }

    private void subPuntosTrucoCompu() {
        switch (CantoTruco) {
            case "Nada":
                // The score is read back from the label, so its text must always parse as an
                // integer. An unraised round adds 1 plus PuntoMasPorMazo, Truco 2, Re-Truco 3 and
                // any other value 4; a score of 5 with Truco becomes 7.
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

    private void subArbitro(){
        // Only hands 1 to 3 are handled, so NumeroMano at 0 does nothing. Each case settles the
        // hand once both cards are down. Otherwise it re-enables the player's unused cards and the
        // calls allowed now.
        switch (NumeroMano) {
            case 1:
                if(NumeroCartaMano1JugadaJugador != 0 && NumeroCartaMano1JugadaCompu != 0) {
                    // A larger valoresCartas entry loses. When the player's value is higher the
                    // hand goes to the computer, so every comparison here treats the numbers as
                    // inverse strength.
                    if(ValorCartaMano1JugadaJugador > ValorCartaMano1JugadaCompu) {
                        txtMano[0].setText(Computadora);
                        NumeroMano = 2;
                        subCerebro();
                    } else if(ValorCartaMano1JugadaJugador == ValorCartaMano1JugadaCompu){
                        // On a tie in hand one the side that is mano leads hand two; otherwise the
                        // computer plays next.
                        txtMano[0].setText(Iguales);
                        NumeroMano = 2;
                        // These == checks compare references, so they hold only while QuienEsMano,
                        // CantoTruco and QuienCantaTruco are assigned from these same String
                        // fields. The equals checks elsewhere do not depend on that.
                        if (QuienEsMano == JugadorActivo) {
                            // The played number is 1..3 for imgCarta[0..2], and the two slots not
                            // yet used are re-enabled. Any other value falls to the default as if
                            // slot 3 had been played.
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
                        // Re-Truco and Vale 4 are offered only when QuienCantaTruco is the player,
                        // which clicAcepto sets when the player accepts a raise.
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
                    imgCarta[0].setEnabled(true);
                    imgCarta[1].setEnabled(true);
                    imgCarta[2].setEnabled(true);
                    // Envido calls are offered only before the player's first card, and only while
                    // neither tanto nor truco has been called.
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
                if(NumeroCartaMano2JugadaJugador != 0 && NumeroCartaMano2JugadaCompu != 0){
                    if(ValorCartaMano2JugadaJugador > ValorCartaMano2JugadaCompu){
                        txtMano[1].setText(Computadora);
                        // Computer takes hand two. A win or tie in hand one ends the round for the
                        // computer; otherwise hand three decides.
                        if(txtMano[0].getText().toString() == Computadora || txtMano[0].getText().toString() == Iguales){
                            subMensajeSonoro("Ganar mano");
                            Toast.makeText(this,(txtMano[0].getText().toString() == Computadora ? "Esta vez ni llegaste a la tercera mano. Te gané el truco!!" : "Que jugada!! Te gané el truco!!")+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            // Once FinJuego is set the message still shows, but no controls for a
                            // new deal are enabled.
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
                        txtMano[1].setText(Iguales);
                        // Tie in hand two. Whoever won hand one takes the round. If hand one was
                        // also tied, a third hand follows, led by the mano.
                        if(txtMano[0].getText().toString() == Computadora) {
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
                        else if(txtMano[0].getText().toString() == Iguales) {
                            NumeroMano = 3;
                            if(QuienEsMano == JugadorActivo){
                                // The third card is the slot number not used in hands one and two:
                                // 1 and 2 leave slot 3 (index 2), 1 and 3 leave slot 2, and
                                // anything else leaves slot 1.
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
                        txtMano[1].setText(JugadorActivo);
                        // Player takes hand two. A third hand follows only if the computer took
                        // hand one; a player win or tie there ends the round for the player.
                        if(txtMano[0].getText().toString() != JugadorActivo && txtMano[0].getText().toString() != Iguales){
                            NumeroMano = 3;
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
                            Toast.makeText(this, (txtMano[0].getText().toString() == JugadorActivo ? "Con mejores cartas cualquiera. Ya veremos la próxima." : "Esta bien. Me ganaste esta ronda, pero ya veremos la próxima.")+LeyendaFinRonda,Toast.LENGTH_LONG).show();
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
                        // Tie in hand three. The hand-one winner takes the round, and three ties
                        // go to QuienMano.
                        if(txtMano[0].getText().toString() == Computadora) {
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
                        else if(txtMano[0].getText().toString() == Iguales) {
                            if(QuienMano == Computadora){
                                subMensajeSonoro("Ganar mano");
                                Toast.makeText(this,LeyendaTresIguales+"Te gané el truco por mano!!"+LeyendaFinRonda,Toast.LENGTH_LONG).show();
                            } else {
                                subMensajeSonoro("Peder mano");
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
                            subMensajeSonoro("Peder mano");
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

    private void subProximaRonda() {
        // After the game ends no new cards are dealt.
        if (!FinJuego) {
            subRepartirCartas();
            subComenzarRonda();
        };
    }

    public void clicAcepto (View arg0) {
        if (AceptacionBtnTantoAhora){
            AceptacionBtnTantoAhora = false;
            // Accepting puts the pending call in force. Refusing in clicNoAcepto drops it without
            // setting CantoTanto.
            CantoTanto = QueTantoAhora ;
            QueTantoAhora = "";
            txtCanto.setText("");
            subDesactivarBotonTantoTrucoTec();
            subActividadJugarTanto();
        } else {
            txtCanto.setText("");
            btnAcepto.setEnabled(false);
            btnNoAcepto.setEnabled(false);
            // Accepting raises the level by one and makes the player QuienCantaTruco, which later
            // enables the player's next raise. Vale 4 has no case, so that level stays.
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
            // CantoTrucoAhora marks a call made on the computer's turn, so the computer continues
            // playing; otherwise the referee resumes the hand.
            if (CantoTrucoAhora) {
                CantoTrucoAhora = false;
                subCerebro();
            } else
                subArbitro();
        }
    }

    public void clicNoAcepto (View arg0) {
        if (AceptacionBtnTantoAhora) {
            AceptacionBtnTantoAhora = false;
            QueTantoAhora = "";
            txtCanto.setText("");
            subDesactivarBotonTantoTrucoTec();
            // As with acceptance, a call made on the computer's turn hands play back to it.
            if (CantoTantoAhora) {
                CantoTantoAhora = false;
                subCerebro();
            }  else
                subArbitro();
        } else {
            // Refusing a truco ends the round for the computer at once. QuienGanoTruco is set even
            // when FinJuego is true, unlike the branches in subArbitro.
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



}
