package com.example.trucotecapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    TextView[] txtMano = new TextView[3];

    ImageView[] imgCarta = new ImageView[9];

    byte NumeroMano = 0;
    String Iguales = "Iguales";

    /**
     * Indices 0 to 2 hold the player's cards (the three image slots). Indices 3 to 5 hold the
     * computer's cards. Card number n is at index n-1.
     */
    byte[] cartasRepartidas = new byte[6]; //Este arreglo va de 0 a 5 los indices
    /**
     * Indexed by the values stored in cartasRepartidas, so each of those must be 0 to 39.
     */
    byte[] valoresCartas = new byte[40]; //Valor de cada carta, por numero de carta
    byte ValorCartaMano2JugadaCompu = 0;
    byte ValorCartaMano3JugadaCompu = 0;
    byte NumeroCartaMano1JugadaCompu = 0;
    byte NumeroCartaMano2JugadaCompu = 0;
    byte ValorCartaMano1JugadaJugador = 0;
    byte ValorCartaMano2JugadaJugador = 0;
    byte ValorCartaMano3JugadaJugador = 0;
    byte NumeroCartaMano1JugadaJugador = 0;
    byte NumeroCartaMano2JugadaJugador = 0;
    byte NumeroCartaMano3JugadaJugador = 0;

    String QuienCantaTruco = "";
    String CantoTruco = "";
    String CantoTanto = "";
    String QuienCantoTanto = "";
    String JugadorActivo = "Tú";
    boolean CantoTrucoAhora = false;

    String Vale4 = "Vale 4";

    String Computadora = "Phone";
    String LeyendaQuiero = "Quiero!!";
    String LeyendaArchivoQuiero = "Quiero";
    String Ehh = "Ehh";
    String LeyendaMoverCarta = "MoverCarta";

    Button btnTruco, btnReTruco, btnVale4;
    Button btnAcepto, btnNoAcepto, btnEnvido, btnRealEnvido, btnFaltaEnvido;

    //FUNCION VALE 4
    public void clicVale4(View view){

        // Seeded with the clock, so two Random objects made in the same millisecond give the same
        // sequence.
        Random AzarVale4 = new Random(System.currentTimeMillis()); //AZAR

        btnAcepto.setEnabled(false);
        btnNoAcepto.setEnabled(false);

        if(NumeroMano == 1){
            if (ValorCartaMano1JugadaJugador != 40) {
                // Each test passes if that computer card beats the player's hand-1 card, or if the
                // other two computer cards are both above 4. Only when all three pass does it go
                // to subVerificarTodoTrucoPorPuntos. Any failure falls through to
                // subCantoQuieroTruco.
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

            // Any NumeroMano other than 1 or 2, including 0, falls into the hand-3 branch.
            if ( NumeroMano == 2 ) {
                // Numeros (4 a 6) de las dos cartas que le quedan a la compu
                byte IndiceInicio = 5;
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

                // Taken when the player has not played in hand 2, or hand 1 is not shown as tied.
                // Otherwise the player's hand-2 card is weighed against both remaining cards.
                if ( ( ( ValorCartaMano2JugadaJugador == (40) ) || ( txtMano[0].getText().toString() != Iguales ) ) ) {

                    subCartasPorTanto(IndiceInicio, IndiceFin);
                    subCartasPorTantoDecision(IndiceInicio, IndiceFin);

                    if ( IndiceInicio == 7 ) {
                        return;
                    }

                    if ( ( txtMano[0].getText().toString() == Computadora ) || ( (txtMano[0].getText().toString() == Iguales) && (ValorCartaMano2JugadaCompu == (40)) ) ) {

                        //Quiero el Vale 4?
                        if (( valoresCartas[cartasRepartidas[IndiceInicio-1]] > 3 ) && ( valoresCartas[cartasRepartidas[IndiceFin-1]] > 3 )) {
                            // nextInt(2) yields only 0 or 1, so this test passes exactly when it
                            // yields 0, about half the time.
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

                        if ( (txtMano[0].getText().toString() == Iguales) && (ValorCartaMano2JugadaCompu != (40)) ) {

                            // Stops at subNoCantoCuatro without any call to subCantoQuieroTruco.
                            if ( ValorCartaMano2JugadaCompu == 13 ) {
                                subNoCantoCuatro();
                                return;
                            }

                            if (( valoresCartas[cartasRepartidas[IndiceInicio-1]] > 3 ) && ( valoresCartas[cartasRepartidas[IndiceFin-1]] > 3 )) {
                                // As above, this passes only when nextInt(2) returns 0.
                                if ( (AzarVale4.nextInt(2)) < 0.3 ) {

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

                        if ( ( (valoresCartas[cartasRepartidas[IndiceInicio - 1]] > 3) || (valoresCartas[cartasRepartidas[IndiceFin - 1]] > 4) ) )  {

                            if ( ( (valoresCartas[cartasRepartidas[IndiceFin - 1]] > 3) || (valoresCartas[cartasRepartidas[IndiceInicio - 1]] > 4) ) )  {
                                subVerificarTodoTrucoPorPuntos();
                                return;
                            }

                        }

                        subCantoQuieroTruco(Vale4);

                    }

                } else {

                        if ( (ValorCartaMano2JugadaJugador < valoresCartas[cartasRepartidas[IndiceInicio-1]])  && (ValorCartaMano2JugadaJugador < valoresCartas[cartasRepartidas[IndiceFin-1]]) ) {
                            subVerificarTodoTrucoPorPuntos();
                        } else {
                            subCantoQuieroTruco(Vale4);
                        }
                }




            } else {

                //MANO 3 --- Vale 4

                byte IndiceInicio = 0;

                // Needs two different hand-1 and hand-2 card numbers from 4 to 6. Any other pair
                // leaves IndiceInicio at 0, and indexing at IndiceInicio-1 then throws.
                if ((((NumeroCartaMano1JugadaCompu == 4) && (NumeroCartaMano2JugadaCompu == 5))
                        || ((NumeroCartaMano1JugadaCompu == 5) && (NumeroCartaMano2JugadaCompu == 4)))) {
                    // The remaining card is the one not yet played. For example, 4 and 5 played
                    // leaves card 6, so IndiceInicio is 6 and the card is read at index 5.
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
                        // A tie counts toward subVerificarTodoTrucoPorPuntos unless txtMano[0]
                        // shows Computadora.
                        if ( (ValorCartaMano3JugadaJugador < valoresCartas[cartasRepartidas[IndiceInicio-1]]) || ( (ValorCartaMano3JugadaJugador == valoresCartas[cartasRepartidas[IndiceInicio-1]]) && ( txtMano[0].getText().toString() != Computadora ) ) ) {
                            subVerificarTodoTrucoPorPuntos();
                        } else {

                            subCantoQuieroTruco(Vale4);
                        }
                    } else {


                        subCartasPorTanto(IndiceInicio, (byte) 0);
                        subCartasPorTantoDecision(IndiceInicio, (byte) 0);

                        if ( (IndiceInicio == 7) ) {
                            return;
                        }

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


    private void subNoCantoCuatro(){

        subMensajeSonoro(Ehh);
        Toast.makeText( this, "!! Le cantás a un cuatro, no se puede!!", Toast.LENGTH_LONG ).show();

    }

    /**
     * Canto must match a case label exactly. Any other value still sets CantoTruco and
     * QuienCantaTruco, but shows no toast and changes no button.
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
        // again.
        if ( CantoTrucoAhora ){
            CantoTrucoAhora = false;
            subCerebro();
        }

    }

    public void subonClickimgCarta(View vista){
        int idCartaPulsada=0;
        int I=0;

        int idVista = vista.getId();
        if (idVista == R.id.imagenCarta0) {
            idCartaPulsada = R.mipmap.verde;
            I=0;
            imgCarta[I].setEnabled(false);
            imgCarta[I].setImageResource(idCartaPulsada);
        } else if (idVista == R.id.imagenCarta1) {
            idCartaPulsada = R.mipmap.verde;
            I=1;
            imgCarta[I].setEnabled(false);
            imgCarta[I].setImageResource(idCartaPulsada);
        } else if (idVista == R.id.imagenCarta2) {
            idCartaPulsada = R.mipmap.verde;
            I=2;
            imgCarta[I].setEnabled(false);
            imgCarta[I].setImageResource(idCartaPulsada);
        }

        subMensajeSonoro(LeyendaMoverCarta);

        //MANO UNO
        if (NumeroMano == 1) {
            // The first argument, 3, 4 or 5, follows the hand number 1, 2 or 3.
            subCartaVisualizar((byte)(3), cartasRepartidas[I]);
            ValorCartaMano1JugadaJugador = valoresCartas[cartasRepartidas[I]];
            // Stored 1-based (slot 0 becomes card 1), matching the 1-to-6 card numbering.
            NumeroCartaMano1JugadaJugador = (byte)(I + 1);
            // The envido buttons are turned off once the player's hand-1 card is down. Later hands
            // do not turn them back on here.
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
                // Only reached on the player's third card. true makes subValorTantoMesa always
                // show its message when its entry condition holds.
                subValorTantoMesa(true);

            }
        }

        // Runs before subCerebro, so anything subCerebro enables is not turned off afterwards.
        subDesactivarCarta();

        subCerebro();

    }

    private void subDesactivarCarta(){
        btnTruco.setEnabled(false);
        btnReTruco.setEnabled(false);
        btnVale4.setEnabled(false);
        imgCarta[0].setEnabled(false);
        imgCarta[1].setEnabled(false);
        imgCarta[2].setEnabled(false);
    }

    String Nada = "Nada";

    byte CantidadCantoTanto = 0;
    byte ValorTantoJugador = 0;

    public void subValorTantoMesa(boolean JugadorExplicito){

        Random AzarValorTantoPC = new Random(System.currentTimeMillis());

        // Only applies when the active player sang tanto, CantoTanto is Nada, and
        // ValorTantoJugador is below 20.
        if ( (QuienCantoTanto.equals(JugadorActivo)) && ( (CantoTanto.equals(Nada)) && (ValorTantoJugador < 20) ) ){
            // Counts every time the condition holds, even when no message follows.
            CantidadCantoTanto++;
            // When JugadorExplicito is false, the message depends on nextInt(2) returning 0.
            if ((( AzarValorTantoPC.nextInt(2) ) < 0.7) || (JugadorExplicito) ) {

                subMensajeSonoro(Ehh);

                if ((JugadorExplicito)) {

                    // 0 and 1 take the singular "punto". Every other value takes "puntos".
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

    public void clicSalir(View view){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("MundoTec TrucoTec 6 app");
        builder.setMessage("¿Desea salir de la aplicación?");
        // The dialog can be dismissed with back or an outside touch, with the same effect as "No".
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Si",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Closes only this activity.
                        finish();
                    }
                });

        // An empty handler, so "No" just closes the dialog.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {

            }
    });

        builder.show();

    }

    public void clicAcercaDe(View vista) {
        Intent siguienteVentana = new Intent(this,TTapp6AcercaDe.class);
        startActivity(siguienteVentana);
    }


}
