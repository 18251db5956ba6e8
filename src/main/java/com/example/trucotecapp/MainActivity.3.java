package com.example.trucotecapp;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    // COMPONENTES VISUALES
    TextView[] txtMano = new TextView[3];

    //VARIABLES BANDERA ESTADO MONITOR
    byte NumeroMano = 0;
    byte ValorTrucoPosible = 0;

    String Iguales = "Iguales";

    // ARRAYS DE DATOS
    byte[] cartasRepartidas = new byte[6];

    byte[] valoresCartas = new byte[40];


    //VARIABLES COMPUTADORA
    byte ValorCartaMano3JugadaCompu = 0;
    byte NumeroCartaMano1JugadaCompu = 0;
    byte NumeroCartaMano2JugadaCompu = 0;
    byte NumeroCartaMano3JugadaCompu = 0;

    //VARIABLES JUGADOR
    byte ValorCartaMano1JugadaJugador = 0;
    byte ValorCartaMano2JugadaJugador = 0;
    byte ValorCartaMano3JugadaJugador = 0;


    //VARIABLES CANTOS
    String QuienCantaTruco = "";
    String CantoTruco = "";
    String CantoTanto = "";
    String QuienCantoTanto = "";
    //general
    String JugadorActivo = "Tú";
    boolean FinJuego = false;
    boolean CantoTantoAhora = false;
    boolean CantoTrucoAhora = false;
    boolean CantoTantoPrimeroJugador = false;


    //declaro los textos de los cuadros;
    String ReTruco = "Re-Truco";
    String Nada = "Nada";
    String Computadora = "Phone";
    String Truco = "Truco";
    String LeyendaMoverCarta = "MoverCarta";




    // # =================================================================================================================
    // # MÉTODO CEREBRO CENTRAL (CPU)
    // # =================================================================================================================

    private void subCerebro() {
        Random generador = new Random(System.currentTimeMillis());

        // LÓGICA PRIMERA MANO

        if (NumeroMano == 1) {
            //    INICIO_PRIMERA_MANO_LÓGICA_SI_ARRANCO
            if (NumeroCartaMano1JugadaCompu == 0) {  // Todavía no jugó en la mano
                // =================================================================================================================
                // # 1. FASE DE ENVIDO (Prioridad en mesa fresca)
                // =================================================================================================================
                if (CantoTanto == Nada && QuienCantoTanto == Nada && CantoTruco == Nada) {
                    subCerebroEnvido();
                    if (CantoTantoAhora) return; // Si la computadora cantó envido, no continuamos descartando carta
                }

                if (FinJuego) return;

                // Línea de lógica SOLO CANTO DE TRUCO  ****************************************************************************************************************************************

                // =============================================================================================================
                // [POLÍTICA DE ROL: INICIATIVA EN TRUCO]
                // Definimos si la computadora inicia la presión de truco en la mano 1.
                // =============================================================================================================
                boolean vaAcantarTruco = false;

                // Condición 1: sin truco cantado y con tres cartas de valor 10 o más, la mitad de las veces
                if ( (CantoTruco == Nada && QuienCantaTruco == "")&& (valoresCartas[cartasRepartidas[3]] >= 10 && valoresCartas[cartasRepartidas[4]] >= 10 && valoresCartas[cartasRepartidas[5]] >= 10 && generador.nextInt(2) <0.5)) { vaAcantarTruco = true; }

                // Condición 2: sin truco cantado y con dos cartas de valor 3 o menos
                if ( (CantoTruco == Nada && QuienCantaTruco == "") && ((valoresCartas[cartasRepartidas[3]] <= 3 && valoresCartas[cartasRepartidas[4]] <= 3)||(valoresCartas[cartasRepartidas[3]] <= 3 && valoresCartas[cartasRepartidas[5]] <= 3) || (valoresCartas[cartasRepartidas[4]] <= 3 && valoresCartas[cartasRepartidas[5]] <= 3))) { vaAcantarTruco = true; }

                // Si se dan las condiciones lanzamos el canto
                if (vaAcantarTruco==true || CantoTantoPrimeroJugador==true) {
                    if (ValorCartaMano1JugadaJugador == 40 && QuienCantoTanto == Nada) { // Como la computadora está jugando mano 1, inicia la presión
                        CantoTrucoAhora = true;
                        subCantoSoloTruco();
                        return;
                    }
                }
                // Fin de lógica SOLO CANTO DE TRUCO  ****************************************************************************************************************************************



                // Si el jugador ya tiró su carta en esta mano
                if (ValorCartaMano1JugadaJugador != 40) {
                    // =============================================================================================================
                    // Cuento a cuántas de mis cartas gana la del jugador y con cuántas empata
                    // =============================================================================================================
                    boolean soyMayorQuelaMano3 = ValorCartaMano1JugadaJugador > valoresCartas[cartasRepartidas[3]]; int mejorVsMn3=0;   if(soyMayorQuelaMano3){mejorVsMn3=1;};
                    boolean soyMayorQuelaMano4 = ValorCartaMano1JugadaJugador > valoresCartas[cartasRepartidas[4]]; if(soyMayorQuelaMano4){mejorVsMn3=mejorVsMn3+1;}
                    boolean soyMayorQuelaMano5 = ValorCartaMano1JugadaJugador > valoresCartas[cartasRepartidas[5]]; if(soyMayorQuelaMano5){mejorVsMn3=mejorVsMn3+1;}

                    boolean yoTengopc1 = ValorCartaMano1JugadaJugador == valoresCartas[cartasRepartidas[3]]; int cantiguales=0; if (yoTengopc1) { cantiguales = 1; }
                    boolean yoTengopc2 = ValorCartaMano1JugadaJugador == valoresCartas[cartasRepartidas[4]]; if (yoTengopc2) { cantiguales = cantiguales + 1; }
                    boolean yoTengopc3 = ValorCartaMano1JugadaJugador == valoresCartas[cartasRepartidas[5]]; if (yoTengopc3) { cantiguales = cantiguales + 1; }


                    // Evaluamos estrategias según a cuántas de mis cartas gana la del jugador
                    if (mejorVsMn3 == 1) {
                        if(cantiguales>=1){ // si tengo iguales juego directo a empatar
                            if (yoTengopc1) { subJugarPrimera((byte) 4); }
                            else if (yoTengopc2) {  subJugarPrimera((byte) 5);  }
                            else if (yoTengopc3) {  subJugarPrimera((byte) 6);  }
                        } else {
                            if (generador.nextInt(2) < 0.2 && ( (soyMayorQuelaMano3 && valoresCartas[cartasRepartidas[3]]>2) || (soyMayorQuelaMano4 && valoresCartas[cartasRepartidas[4]]>2) || (soyMayorQuelaMano5 && valoresCartas[cartasRepartidas[5]]>2) ) ) {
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

                    else if (mejorVsMn3 == 2) {

                        if (generador.nextInt(2) < 0.2 && cantiguales ==1 ) {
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
                        if (mejorVsMn3 == 3 && CantoTruco == Nada && QuienCantaTruco == "" && (valoresCartas[cartasRepartidas[3]] <=4 || valoresCartas[cartasRepartidas[4]]<=4 || valoresCartas[cartasRepartidas[5]]<=4) ) { // Canto Truco!
                            CantoTrucoAhora = true;
                            subCantoSoloTruco();
                            return;
                        }
                        // Estrategia con Cascada: tiro la carta más alta
                        if (valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[4]] && valoresCartas[cartasRepartidas[3]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 4); }
                        else if (valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[4]] >= valoresCartas[cartasRepartidas[5]]) { subJugarPrimera((byte) 5); }
                        else if (valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[3]] && valoresCartas[cartasRepartidas[5]] >= valoresCartas[cartasRepartidas[4]]) { subJugarPrimera((byte) 6); }

                    }


                } else {

                    if ( (  (valoresCartas[cartasRepartidas[3]]<=4 && valoresCartas[cartasRepartidas[3]]>=2)  ||  (valoresCartas[cartasRepartidas[4]]<=4 && valoresCartas[cartasRepartidas[4]]>=2)  ||  (valoresCartas[cartasRepartidas[5]]<=4 && valoresCartas[cartasRepartidas[5]]>=2)   )
                            && ( (valoresCartas[cartasRepartidas[3]]>=10 && valoresCartas[cartasRepartidas[4]]>=10)   ||  (valoresCartas[cartasRepartidas[3]]>=10 && valoresCartas[cartasRepartidas[5]]>=10)   ||  (valoresCartas[cartasRepartidas[4]]>=10 && valoresCartas[cartasRepartidas[5]]>=10)   )  ) {
                        // Con una carta de 2 a 4 y dos de 10 o más, tiro la primera de valor 4 o menos
                        for (byte i=3; i<=5; i++) {
                            if (valoresCartas[cartasRepartidas[i]]<=4){ subJugarPrimera((byte)(i+1)); break; }
                        }

                    }
                    else {
                        if ( (valoresCartas[cartasRepartidas[3]]<=3 && valoresCartas[cartasRepartidas[4]]<=3)   ||  (valoresCartas[cartasRepartidas[3]]<=3 && valoresCartas[cartasRepartidas[5]]<=3)   ||  (valoresCartas[cartasRepartidas[5]]<=3 && valoresCartas[cartasRepartidas[4]]<=3)   )
                        {
                            // Con dos cartas de valor 3 o menos tiro la menor
                            subJugarPrimeraMenor();
                        }
                        else {
                            // Busco la carta del medio; si vale más de 5, casi siempre tiro la menor
                            if ( (valoresCartas[cartasRepartidas[4]]>valoresCartas[cartasRepartidas[3]] || valoresCartas[cartasRepartidas[3]]>valoresCartas[cartasRepartidas[5]])
                                    && (valoresCartas[cartasRepartidas[5]]>valoresCartas[cartasRepartidas[3]] || valoresCartas[cartasRepartidas[3]]>valoresCartas[cartasRepartidas[4]]) ) {
                                if ( (valoresCartas[cartasRepartidas[3]]>valoresCartas[cartasRepartidas[4]] || valoresCartas[cartasRepartidas[4]]>valoresCartas[cartasRepartidas[5]])
                                        && (valoresCartas[cartasRepartidas[5]]>valoresCartas[cartasRepartidas[4]] || valoresCartas[cartasRepartidas[4]]>valoresCartas[cartasRepartidas[3]]) ) {
                                    if (valoresCartas[cartasRepartidas[5]] > 5 && !(generador.nextInt(2) < 0.2)) { subJugarPrimeraMenor(); }
                                    else { subJugarPrimera( (byte) 6); }
                                }
                                else {
                                    if (valoresCartas[cartasRepartidas[4]]>5 && !(generador.nextInt(2) < 0.2)) { subJugarPrimeraMenor(); }
                                    else{
                                        subJugarPrimera( (byte) 5); }
                                }

                            }  else {
                                if (valoresCartas[cartasRepartidas[3]]>5 && !(generador.nextInt(2) < 0.2)) { subJugarPrimeraMenor(); }
                                else { subJugarPrimera( (byte) 4); }

                            }
                        }

                    }

                }
                // Fin de la mano 1 de la IA

            }  // FIN_PRIMERA_MANO_LÓGICA SI_ARRANCO

            //  INICIO SEGUNDA MANO LÓGICA  (MANO 2)
        }
        else if (NumeroMano == 2) {
            if (NumeroCartaMano2JugadaCompu==0) {  //   NO JUGÓ LA NUM 2 --> REVISA QUE CARTA JUGÓ EN LA MANO 1

                // pc2 y pc3: números de las dos cartas que le quedan, de menor a mayor
                byte pc2; byte pc3;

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

                if (ValorCartaMano2JugadaJugador != 40) {
                    if(txtMano[0].getText().toString()== Iguales) { // NESESITO ANALIZAR SI CONVIENE GUARDAR LA GRANDE//
                        byte iguales1 = 0;
                        if (ValorCartaMano2JugadaJugador >= valoresCartas[cartasRepartidas[pc2-1]])   {iguales1=1;}
                        if (ValorCartaMano2JugadaJugador >= valoresCartas[cartasRepartidas[pc3-1]])   {iguales1++;}
                        // Si alguna de mis cartas es menor que la del jugador, intento cantar
                        if(ValorCartaMano2JugadaJugador!=13){
                            if (valoresCartas[cartasRepartidas[pc2 - 1]] < ValorCartaMano2JugadaJugador || valoresCartas[cartasRepartidas[pc3 - 1]] < ValorCartaMano2JugadaJugador)
                            {

                                if (CantoTruco == Nada && QuienCantaTruco == ""){ CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                                else if(CantoTruco == Truco && QuienCantaTruco == Computadora){ CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                                else if(CantoTruco == ReTruco && QuienCantaTruco == Computadora){ CantoTrucoAhora = true; subCantoSoloVale4(); return;}
                                else if (generador.nextInt(2) < 0.8 && (CantoTruco == Nada &&  QuienCantaTruco == "" && ValorCartaMano2JugadaJugador >=9) ) { CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                                else if (generador.nextInt(2) < 0.8 && (CantoTruco == Truco &&  QuienCantaTruco == Computadora && ValorCartaMano2JugadaJugador >=8) ) { CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                            }

                        }

                        if (iguales1 == 0 && (generador.nextInt(2) < 0.5)) { subIrMazo();  return;  }

                        if (valoresCartas[cartasRepartidas[pc3-1]] > valoresCartas[cartasRepartidas[pc2-1]]) { subJugarSegunda((byte) pc2); }
                        else { subJugarSegunda((byte) pc3);  }

                    }
                        else{
                            byte ganadas = 0;
                            if (ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[pc2-1]]) { ganadas = 1; }
                            if (ValorCartaMano2JugadaJugador > valoresCartas[cartasRepartidas[pc3-1]]) { ganadas++;}
                        if (ganadas != 0) {
                            if(ganadas==1){
                                if(ValorCartaMano2JugadaJugador >valoresCartas[cartasRepartidas[pc2-1]]){ subJugarSegunda((byte) pc2);  }
                                else { subJugarSegunda((byte) pc3); }
                            }
                            else if (ganadas == 2) { subJugarSegunda((byte) pc2);  }
                            else { subJugarSegunda((byte) pc3); }
                        }
                        else {  subJugarSegunda((byte) pc2); }    }
                } else {
                    //    EL JUGADOR TODAVÍA NO TIRÓ SU CARTA EN ESTA MANO
                    if (txtMano[0].getText().toString()== Computadora) {
                        if ( (CantoTruco == Nada && QuienCantaTruco == "") && ( valoresCartas[cartasRepartidas[pc2-1]]<=4  || valoresCartas[cartasRepartidas[pc3-1]]<=4  || valoresCartas[cartasRepartidas[pc2-1]]>=10  || valoresCartas[cartasRepartidas[pc3-1]]>=10  )   ){ CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                        // Con truco cantado juego la de menor valor si vale más de 3; si no, la de mayor valor
                        if (CantoTruco == Truco && (  (valoresCartas[cartasRepartidas[pc2-1]]<=valoresCartas[cartasRepartidas[pc3-1]]  && valoresCartas[cartasRepartidas[pc2-1]]>3)  || (valoresCartas[cartasRepartidas[pc3-1]]<=valoresCartas[cartasRepartidas[pc2-1]]  && valoresCartas[cartasRepartidas[pc3-1]]>3)  )   ) {
                            if (valoresCartas[cartasRepartidas[pc2-1]]<=valoresCartas[cartasRepartidas[pc3-1]] ) { subJugarSegunda((byte) pc2); }
                            else{ subJugarSegunda((byte) pc3); }
                        }
                        else if (valoresCartas[cartasRepartidas[pc2-1]] >= valoresCartas[cartasRepartidas[pc3-1]]) { subJugarSegunda((byte)pc2); }
                        else{  subJugarSegunda((byte)pc3); }

                    } else {
                        // LA MANO 1 NO LA GANÓ LA COMPUTADORA
                        if ((CantoTruco == Nada && QuienCantaTruco == "") && (valoresCartas[cartasRepartidas[pc2-1]] <= 5 || valoresCartas[cartasRepartidas[pc3-1]] <= 5)) {
                            CantoTrucoAhora = true;
                            subCantoSoloTruco();
                            return;
                        }

                        if (valoresCartas[cartasRepartidas[pc2 - 1]] <= valoresCartas[cartasRepartidas[pc3 - 1]]) { subJugarSegunda((byte) pc2); }
                        else { subJugarSegunda((byte) pc3);      }
                       }
                    }
            }
        } else {
                //  NUM 3 NO JUGADA BLOCK CODE
            if (NumeroCartaMano3JugadaCompu == 0) {

                byte Verde;  //  debe ser la otra distinta que las ya jugadas
                if (NumeroCartaMano1JugadaCompu == (byte) 4 && NumeroCartaMano2JugadaCompu == (byte) 5 || NumeroCartaMano1JugadaCompu == (byte) 5 && NumeroCartaMano2JugadaCompu == (byte) 4) {
                    Verde = 6;
                } else if (NumeroCartaMano1JugadaCompu == (byte) 4 && NumeroCartaMano2JugadaCompu == (byte) 6 || NumeroCartaMano1JugadaCompu == (byte) 6 && NumeroCartaMano2JugadaCompu == (byte) 4) {
                    Verde = 5;
                } else if (NumeroCartaMano1JugadaCompu == (byte) 5 && NumeroCartaMano2JugadaCompu == (byte) 6 || NumeroCartaMano1JugadaCompu == (byte) 6 && NumeroCartaMano2JugadaCompu == (byte) 5) {
                    Verde = 4;
                } else {Verde = 0;}

                if (ValorCartaMano3JugadaJugador != 40) {
                    ValorTrucoPosible=14;
                    if (ValorCartaMano3JugadaJugador != 13) {
                        if (ValorCartaMano3JugadaJugador > valoresCartas[cartasRepartidas[Verde-1]] || ValorCartaMano3JugadaJugador==valoresCartas[cartasRepartidas[Verde-1]] &&  txtMano[0].getText().toString()== Computadora)
                        {
                            // CHEQUEO SI PUEDO CANTAR TRUCO CON LA ÚLTIMA CARTA
                            if (CantoTruco == Nada && QuienCantaTruco == ""){ CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                            else if(CantoTruco == Truco && QuienCantaTruco == Computadora){ CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                            else if(CantoTruco == ReTruco && QuienCantaTruco == Computadora){ CantoTrucoAhora = true; subCantoSoloVale4(); return;}
                            else if (CantoTruco == Nada && QuienCantaTruco=="" && (generador.nextInt(2) < 0.5 && ValorCartaMano3JugadaJugador >= 6 || ValorCartaMano3JugadaJugador >= 8)) { CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                            else if (CantoTruco == Truco  && QuienCantaTruco==Computadora && (generador.nextInt(2) < 0.7 && ValorCartaMano3JugadaJugador >= 6 || ValorCartaMano3JugadaJugador >= 7)) { CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                            else if (CantoTruco == ReTruco  && QuienCantaTruco==Computadora && (generador.nextInt(2) < 0.4 && ValorCartaMano3JugadaJugador >= 5 || ValorCartaMano3JugadaJugador >= 6))    { CantoTrucoAhora = true; subCantoSoloVale4(); return;}
                        }
                    }

                }
                else{
                    // El jugador no tiró su última carta: estimo su valor por el tanto
                    subCartasPorTanto((byte) Verde, (byte) 0);
                        if(ValorTrucoPosible!=14) {
                            if (ValorTrucoPosible > valoresCartas[cartasRepartidas[Verde-1]] ||  ValorTrucoPosible==valoresCartas[cartasRepartidas[Verde-1]] &&  txtMano[0].getText().toString()== Computadora)
                            {
                                // CHEQUEO SI PUEDO CANTAR TRUCO CON LA ÚLTIMA CARTA
                                if (CantoTruco == Nada && QuienCantaTruco == ""){ CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                                else if(CantoTruco == Truco && QuienCantaTruco == Computadora){ CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                                else if(CantoTruco == ReTruco && QuienCantaTruco == Computadora){ CantoTrucoAhora = true; subCantoSoloVale4(); return;}
                                else if (ValorTrucoPosible >=9 && CantoTruco == Nada && QuienCantaTruco=="") { CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                                else  if (generador.nextInt(2) < 0.5 && ValorTrucoPosible >=8 && CantoTruco == Nada && QuienCantaTruco=="") { CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                                else  if (CantoTruco == Nada && QuienCantaTruco=="" &&  valoresCartas[cartasRepartidas[Verde-1]]<=5) { CantoTrucoAhora = true; subCantoSoloTruco(); return;}
                                else  if (CantoTruco == Truco && QuienCantaTruco == Computadora &&  valoresCartas[cartasRepartidas[Verde-1]]<=4) { CantoTrucoAhora = true; subCantoSoloRetruco(); return;}
                            }
                        }
                }
                if(   ValorCartaMano3JugadaJugador!=40 && ValorCartaMano3JugadaJugador < valoresCartas[cartasRepartidas[Verde-1]]   ) {  subIrMazo();  return;    }
                if ( ValorCartaMano3JugadaJugador == valoresCartas[cartasRepartidas[Verde-1]] && txtMano[0].getText().toString() == JugadorActivo && (generador.nextInt(2) < 0.75)) { subIrMazo(); return; }
                if( ValorTrucoPosible!=14 && (ValorTrucoPosible < valoresCartas[cartasRepartidas[Verde-1]]   ||  ValorTrucoPosible==valoresCartas[cartasRepartidas[Verde-1]] && txtMano[0].getText().toString()==JugadorActivo  )     )    {  subIrMazo();  return;    }
                subMensajeSonoro(LeyendaMoverCarta);
                subCartaVisualizar((byte) 8, cartasRepartidas[Verde-1]);
                ValorCartaMano3JugadaCompu = valoresCartas[cartasRepartidas[Verde-1]] ; NumeroCartaMano3JugadaCompu = Verde;
            }
        }
        subArbitro();
    }
}
