package com.example.trucotecapp;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * The scores live only as text in txtJugador and txtComputadora, and every read parses them. These
 * views must always hold integer text.
 */
public class MainActivity extends AppCompatActivity
{

    TextView txtJugador;
    TextView txtComputadora;
    TextView txtCanto;

    //Variables Envido
    String ComoSeCantoTanto = "";
    /**
     * The handlers act on values 0 to 7 and 20 to 33.
     */
    byte ValorTantoCompu = 0;
    /**
     * This is the game length, the target score. Score margins and the falta envido value are
     * measured against it.
     */
    byte CantidadPuntos = 30;
    /**
     * This is compared with Nada, Computadora and JugadorActivo when the tanto is scored.
     */
    String QuienCantoTanto = "";
    /**
     * An empty value means the tanto was not played, which switches scoring to the refused tables.
     */
    String QuienGanoTanto = "";
    /**
     * This counts tanto calls and is compared against CantidadManos to judge whether the player
     * chants too often.
     */
    byte CantidadCantoTanto = 0;
    int CantidadManos = 0;
    String JugadorActivo = "Tú";
    /**
     * Every chant handler clears this before answering.
     */
    boolean AceptacionBtnTantoAhora = false;

    String Nada = "Nada";
    String Computadora = "Phone";


    String Envido = "Envido";
    String RealEnvido = "Real Envido";
    String FaltaEnvido = "Falta Envido";

    String LeyendaCantoFacil = "Ehh!! ¿Cantás facilmente el tanto...?";
    String LeyendaCantoApure = "Ehh!! ¿Estás apurando...?";

    String Ehh = "Ehh";

    /**
     * Three tiers run in order. The 0.9-ratio "apure" check returns first, then the 0.6-ratio
     * "facil" branch returns, and only then the normal switch runs. The chant text built here must
     * match the case strings of the scoring methods exactly.
     */
    public void clicEnvido(View view)
    {
        // This is seeded from the clock, so two presses in the same millisecond draw the same
        // sequence.
        Random aleatorio = new Random(System.currentTimeMillis());

        AceptacionBtnTantoAhora = false;
        txtCanto.setText("");

        // A space is added only once an earlier call exists, so chains read "Envido Envido" with
        // no leading blank, as the scoring switches expect.
        if (ComoSeCantoTanto != "") ComoSeCantoTanto += " ";

        //Cuando cantamos mucho los puntos (si, todo el tiempo cantamos envido) y :
        //compu tiene de 7 a 21
        //compu dudo
        if (ValorTantoCompu > 6 && ValorTantoCompu < 22) {
            // This needs at least 4 hands. With 5 hands, 0.9 * 5 = 4.5, so 5 chants are needed;
            // with 10 hands, 9 chants.
            if (CantidadManos >= 4 && (double) CantidadCantoTanto >= ((double) CantidadManos * 0.9)) {
                // With CantidadPuntos at 30, this fires only while the player has 27 or fewer. The
                // score is parsed from the TextView, so it must hold integer text or parseInt
                // throws.
                if ((CantidadPuntos - 2) > Integer.parseInt(txtJugador.getText().toString()))
                {
                    //Con esta opcion sospecha que cantamos facil los puntos.-
                    subCantoApure();

                    subCantoQuieroTanto(ComoSeCantoTanto + Envido);
                    return;
                }
            }
        }

        //Con mano tarde... sospecha que cantamos muy rapido..
        if (CantidadManos >= 4 && (double) CantidadCantoTanto >= ((double) CantidadManos * 0.6)) {
            //Sospecha que el jugador, a estas alturas cada vez que canta lo hace porque tiene las manos pa una sola lavada de cara...
            if ((CantidadPuntos - 2) > Integer.parseInt(txtJugador.getText().toString())) {
                //Con esta opcion sospecha que el tantoso..
                subCantoFacil();

                // Only the listed values act here. Any other value leaves the chain unchanged, and
                // the return below still skips the normal switch.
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
                        if (aleatorio.nextInt(2) < 0.3 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 5) {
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
                        // Only "Envido" is passed here, while the chain itself has grown by the
                        // same word.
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

                        // The computer goes to Falta Envido only while the player is more than 5
                        // points short. 30 - 24 = 6 gives Falta; 30 - 25 = 5 gives Real Envido.
                        if ((CantidadPuntos - Integer.parseInt(txtJugador.getText().toString())) > 5) {
                            //A estas alturas queriendo su tanto, y tiene mala suerte...
                            subCantoFaltaEnvido(ComoSeCantoTanto + Envido + " " + FaltaEnvido);
                        } else {
                            subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                        }
                        break;
                }
                // This return stops the normal logic from making a second call after the
                // suspicious branch has already answered.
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
                ComoSeCantoTanto += Envido;
                subVerificarTantoPorPuntos();
                break;

            case 7:
            case 20:
            case 21:
            case 22:
                if (aleatorio.nextInt(2) < 0.2 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 5) {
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
                if (aleatorio.nextInt(2) < 0.25 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 5) {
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
                subCantoRealEnvido(ComoSeCantoTanto + Envido + " " + RealEnvido);
                break;

            //Uno de 32 - 33
            case 32:
            case 33:

                // This is the same margin as the suspicious branch: more than 5 points short of
                // CantidadPuntos.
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
     * The sound plays first, then a long toast, so the warning is both heard and seen.
     */
    private void subCantoFacil()
    {
        //Avisamos por sonido, para que sea mas facil escuchar
        subMensajeSonoro(Ehh);
        //Mostramos la alerta para que no pasen desapercibidas...
        Toast.makeText(MainActivity.this,LeyendaCantoFacil,Toast.LENGTH_LONG).show();
    }

    /**
     * This is the same pattern as subCantoFacil, with the "apurando" message instead.
     */
    private void subCantoApure()
    {
        //Avisamos por sonido, para que sea mas facil escuchar
        subMensajeSonoro(Ehh);
        //Mostramos la alerta para que no pasen desapercibidas...
        Toast.makeText(MainActivity.this,LeyendaCantoApure,Toast.LENGTH_LONG).show();
    }

    /**
     * This has the same three tiers as clicEnvido, but the score margin is 3 instead of 2, and the
     * first check covers 7 to 27.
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
            if (CantidadManos >= 4 && (double) CantidadCantoTanto >= ((double) CantidadManos * 0.9)) {
                // With CantidadPuntos at 30, this needs the player at 26 or less.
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
        if (CantidadManos >= 4 && (double) CantidadCantoTanto >= ((double) CantidadManos * 0.6)) {

            //Compu sospecha que donde realmente esta el error es en que,
            //el jugador -esté como esté el tanto-, a estas alturas canta por cantar...
            if ((CantidadPuntos - 3) > Integer.parseInt(txtJugador.getText().toString())) {
                subCantoFacil();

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
                        if (aleatorio.nextInt(2) < 0.7 && Integer.parseInt(txtJugador.getText().toString()) < CantidadPuntos - 3) {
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
                        // 30 - 27 = 3 is not more than 3, so at 27 the computer accepts the Real
                        // Envido instead of raising to Falta.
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
                if (aleatorio.nextInt(2) < 0.3 ) {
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
     * Unlike the other two handlers, neither suspicious tier here checks the player's score
     * margin. The first one needs only a tanto above 19 and a chant ratio of 0.8.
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
            // With 5 hands, 0.8 * 5 = 4, so 4 chants already trigger the accept.
            if (CantidadManos >= 4 && (double) CantidadCantoTanto >= ((double) CantidadManos * 0.80)) {
                subCantoApure();

                ComoSeCantoTanto += FaltaEnvido;
                subCantoQuieroTanto(FaltaEnvido);
                return;
            }
        }

        //Con mucho maso... sospecha que cantamos muy rapido..
        if (CantidadManos >= 4 && (double) CantidadCantoTanto >= ((double) CantidadManos * 0.6)) {

            //Compu sospecha que donde realmente esta el error es en que,
            //el jugador -esté como esté el tanto-, a estas alturas canta por cantar...
                subCantoFacil();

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
                        if (aleatorio.nextInt(2) < 0.7) {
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
     * Nothing is scored while QuienCantoTanto holds Nada. The two not-played cases are tested
     * before the played ones, and the final else takes every case left over, so any QuienGanoTanto
     * other than Computadora credits the player.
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
     * This covers a refused tanto, where the caller scores what the earlier calls were worth.
     * "Envido Envido Real Envido" refused pays 2 + 2 = 4. A chain not listed here adds nothing.
     */
    private void subDarPuntosCompuTantoNoJugado()
    {
        //Puntos por el tanto no querido
        switch (ComoSeCantoTanto)
        {
            case "Envido":
            case "Real Envido":
            case "Falta Envido":

                // A single refused call always pays 1.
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

            case "Envido Envido Real Envido":
            case "Envido Envido Falta Envido":

                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 4));
                break;

            case "Envido Envido Real Envido Falta Envido":

                // The full chain refused before Falta Envido pays 2 + 2 + 3 = 7.
                txtComputadora.setText(String.valueOf(Integer.parseInt(txtComputadora.getText().toString()) + 7));
                break;
        }
    }

    /**
     * This is the player's side of a refused tanto. The amounts match
     * subDarPuntosCompuTantoNoJugado.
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
     * A played Envido is worth 2 and Real Envido 3, and chains add up (Envido Envido Real Envido =
     * 7). Every chain that ends in Falta Envido pays the falta amount instead.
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
                // Falta Envido pays the points the opponent still lacks to reach CantidadPuntos.
                // For example, with 30 and the player at 18, the computer gets 12 on top of its
                // own score.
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
     * This is the player's side of the played tanto. The values match
     * subDarPuntosCompuTantoJugado, with the scores swapped.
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
                // This mirrors the computer's case, using the computer's score. For example, with
                // 30 and the computer at 22, the player gets 8.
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

}
