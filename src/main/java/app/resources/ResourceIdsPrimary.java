/*
 * Holds 430 public static int fields, each set at class initialization to a hexadecimal literal
 * whose eight digits also follow the id prefix in the field's own name. Every value shares the
 * upper half 0x7f09, and the values strictly rise in declaration order, so no two fields hold the
 * same number. The class has no methods and no other state; readers take values straight from
 * ResourceIdsPrimary.<name>. Because the fields are not final, their values are read from the
 * field at run time, and an assignment anywhere changes what every later reader sees.
 */
package app.resources;

/**
 * Declared abstract with no abstract members and no explicit constructor, so it cannot be created
 * with new but can still be extended. A subclass name reaches these same static variables, not
 * separate copies. The JVM initializes the class on the first read or write of any of its static
 * fields, and the fields are then assigned in declaration order.
 */
public abstract class ResourceIdsPrimary {
/**
 * Lowest value in the class: 0x7f090108 is 2131296520 in decimal, below Integer.MAX_VALUE
 * (2147483647). Every value here starts with 0x7f, so each is a positive int, and plain less-than
 * or subtraction between two of them gives the expected sign with no overflow.
 */
public static int id7f090108=0x7f090108;
/**
 * Values are not contiguous: 0x7f090109 and 0x7f09010a lie between this field and the one above
 * and have no field. Code that steps through the range by adding one will therefore land on
 * numbers that have no name in this class.
 */
public static int id7f09010b=0x7f09010b;
public static int id7f09010e=0x7f09010e;
public static int id7f090111=0x7f090111;
public static int id7f09011e=0x7f09011e;
/**
 * The step from 0x7f09011e to 0x7f090142 skips 35 values, the widest gap in this class.
 * Neighbouring fields can differ by far more than one, so position in the list says nothing about
 * distance between values.
 */
public static int id7f090142=0x7f090142;
public static int id7f090158=0x7f090158;
public static int id7f09015c=0x7f09015c;
public static int id7f09015d=0x7f09015d;
public static int id7f09015e=0x7f09015e;
public static int id7f090168=0x7f090168;
public static int id7f09016f=0x7f09016f;
public static int id7f090172=0x7f090172;
public static int id7f090179=0x7f090179;
public static int id7f09017a=0x7f09017a;
public static int id7f09017d=0x7f09017d;
public static int id7f09017f=0x7f09017f;
/**
 * The six fields from 0x7f090182 through 0x7f090187 hold consecutive values, so id7f090187 minus
 * id7f090182 gives 5. Such differences hold only while both fields keep their declared literals,
 * since either can be reassigned.
 */
public static int id7f090182=0x7f090182;
public static int id7f090183=0x7f090183;
public static int id7f090184=0x7f090184;
public static int id7f090185=0x7f090185;
public static int id7f090186=0x7f090186;
public static int id7f090187=0x7f090187;
public static int id7f09018c=0x7f09018c;
public static int id7f09018d=0x7f09018d;
public static int id7f09018e=0x7f09018e;
public static int id7f09018f=0x7f09018f;
public static int id7f090191=0x7f090191;
public static int id7f090195=0x7f090195;
public static int id7f090196=0x7f090196;
public static int id7f090198=0x7f090198;
public static int id7f090199=0x7f090199;
public static int id7f09019a=0x7f09019a;
public static int id7f09019c=0x7f09019c;
public static int id7f09019f=0x7f09019f;
/**
 * Names keep the leading zero digits of the low half, as in 01a0, so the part after the prefix is
 * exactly eight hex digits in every field here. If a field were given a different literal, its
 * name would no longer spell its value, and readers who trust the name would be misled.
 */
public static int id7f0901a0=0x7f0901a0;
public static int id7f0901a1=0x7f0901a1;
public static int id7f0901a6=0x7f0901a6;
public static int id7f0901ae=0x7f0901ae;
public static int id7f0901b0=0x7f0901b0;
public static int id7f0901b1=0x7f0901b1;
public static int id7f0901b2=0x7f0901b2;
public static int id7f0901b3=0x7f0901b3;
public static int id7f0901b5=0x7f0901b5;
public static int id7f0901b6=0x7f0901b6;
public static int id7f0901b8=0x7f0901b8;
public static int id7f0901ba=0x7f0901ba;
public static int id7f0901c3=0x7f0901c3;
public static int id7f0901c4=0x7f0901c4;
public static int id7f0901c6=0x7f0901c6;
public static int id7f0901c8=0x7f0901c8;
public static int id7f0901cb=0x7f0901cb;
public static int id7f0901d0=0x7f0901d0;
public static int id7f0901d1=0x7f0901d1;
public static int id7f0901d3=0x7f0901d3;
public static int id7f0901dd=0x7f0901dd;
public static int id7f0901e1=0x7f0901e1;
public static int id7f0901e5=0x7f0901e5;
public static int id7f0901ec=0x7f0901ec;
public static int id7f0901fb=0x7f0901fb;
public static int id7f0901fc=0x7f0901fc;
public static int id7f0901fe=0x7f0901fe;
/**
 * Values assigned during class initialization are visible to every thread that uses the class
 * afterwards, because the JVM completes initialization before any thread sees the fields. A later
 * write to a non-volatile field like this one carries no such guarantee: other threads may keep
 * reading the old value unless access is synchronized.
 */
public static int id7f090201=0x7f090201;
public static int id7f090208=0x7f090208;
public static int id7f090209=0x7f090209;
public static int id7f09020c=0x7f09020c;
public static int id7f09020d=0x7f09020d;
public static int id7f090217=0x7f090217;
public static int id7f090218=0x7f090218;
public static int id7f090219=0x7f090219;
public static int id7f09021a=0x7f09021a;
public static int id7f09021b=0x7f09021b;
public static int id7f09021c=0x7f09021c;
public static int id7f09021e=0x7f09021e;
public static int id7f090227=0x7f090227;
public static int id7f09022d=0x7f09022d;
public static int id7f090237=0x7f090237;
public static int id7f09023c=0x7f09023c;
public static int id7f09023d=0x7f09023d;
public static int id7f09023e=0x7f09023e;
public static int id7f09023f=0x7f09023f;
public static int id7f090240=0x7f090240;
public static int id7f090241=0x7f090241;
public static int id7f090251=0x7f090251;
public static int id7f090252=0x7f090252;
public static int id7f090253=0x7f090253;
public static int id7f09025a=0x7f09025a;
public static int id7f09025b=0x7f09025b;
public static int id7f09025c=0x7f09025c;
public static int id7f09025d=0x7f09025d;
public static int id7f09025e=0x7f09025e;
public static int id7f09026e=0x7f09026e;
public static int id7f09026f=0x7f09026f;
public static int id7f090271=0x7f090271;
public static int id7f090272=0x7f090272;
public static int id7f090273=0x7f090273;
public static int id7f090274=0x7f090274;
public static int id7f090275=0x7f090275;
public static int id7f090277=0x7f090277;
public static int id7f09027a=0x7f09027a;
public static int id7f09027b=0x7f09027b;
public static int id7f09027d=0x7f09027d;
public static int id7f09027e=0x7f09027e;
public static int id7f09027f=0x7f09027f;
public static int id7f090280=0x7f090280;
public static int id7f090281=0x7f090281;
public static int id7f090282=0x7f090282;
public static int id7f090284=0x7f090284;
public static int id7f09028b=0x7f09028b;
public static int id7f09028d=0x7f09028d;
public static int id7f090290=0x7f090290;
public static int id7f090291=0x7f090291;
public static int id7f090294=0x7f090294;
public static int id7f090295=0x7f090295;
public static int id7f090296=0x7f090296;
public static int id7f090297=0x7f090297;
public static int id7f09029b=0x7f09029b;
public static int id7f0902a0=0x7f0902a0;
public static int id7f0902a1=0x7f0902a1;
public static int id7f0902a2=0x7f0902a2;
public static int id7f0902ae=0x7f0902ae;
public static int id7f0902b1=0x7f0902b1;
public static int id7f0902b2=0x7f0902b2;
public static int id7f0902bc=0x7f0902bc;
public static int id7f0902c0=0x7f0902c0;
public static int id7f0902c3=0x7f0902c3;
public static int id7f0902cb=0x7f0902cb;
public static int id7f0902cc=0x7f0902cc;
public static int id7f0902d6=0x7f0902d6;
public static int id7f0902d8=0x7f0902d8;
public static int id7f0902dc=0x7f0902dc;
public static int id7f0902df=0x7f0902df;
public static int id7f0902e0=0x7f0902e0;
public static int id7f0902ed=0x7f0902ed;
public static int id7f0902ee=0x7f0902ee;
public static int id7f0902ef=0x7f0902ef;
public static int id7f0902f0=0x7f0902f0;
public static int id7f0902f1=0x7f0902f1;
public static int id7f0902f2=0x7f0902f2;
public static int id7f0902f3=0x7f0902f3;
public static int id7f0902f4=0x7f0902f4;
public static int id7f0902f5=0x7f0902f5;
public static int id7f0902f7=0x7f0902f7;
public static int id7f0902f8=0x7f0902f8;
public static int id7f0902f9=0x7f0902f9;
public static int id7f0902fa=0x7f0902fa;
public static int id7f0902fb=0x7f0902fb;
public static int id7f0902fc=0x7f0902fc;
public static int id7f0902fd=0x7f0902fd;
/**
 * None of these fields is a constant variable, so none can serve as a case label in a switch
 * statement. Callers must compare with if and ==. Compiled callers fetch the current field value
 * at run time rather than a number fixed when they were compiled.
 */
public static int id7f090300=0x7f090300;
public static int id7f090301=0x7f090301;
public static int id7f090302=0x7f090302;
public static int id7f090306=0x7f090306;
public static int id7f09030e=0x7f09030e;
public static int id7f090310=0x7f090310;
public static int id7f090311=0x7f090311;
public static int id7f090312=0x7f090312;
public static int id7f09031e=0x7f09031e;
public static int id7f09031f=0x7f09031f;
public static int id7f090320=0x7f090320;
public static int id7f090321=0x7f090321;
public static int id7f090322=0x7f090322;
public static int id7f090325=0x7f090325;
public static int id7f090326=0x7f090326;
public static int id7f090327=0x7f090327;
public static int id7f090329=0x7f090329;
public static int id7f09032e=0x7f09032e;
public static int id7f090337=0x7f090337;
public static int id7f09033e=0x7f09033e;
public static int id7f090340=0x7f090340;
public static int id7f090342=0x7f090342;
public static int id7f090343=0x7f090343;
public static int id7f090344=0x7f090344;
public static int id7f090345=0x7f090345;
public static int id7f090347=0x7f090347;
public static int id7f090348=0x7f090348;
public static int id7f090349=0x7f090349;
public static int id7f09034a=0x7f09034a;
public static int id7f09034b=0x7f09034b;
public static int id7f09034c=0x7f09034c;
public static int id7f09034d=0x7f09034d;
public static int id7f09034e=0x7f09034e;
public static int id7f09034f=0x7f09034f;
public static int id7f090350=0x7f090350;
public static int id7f090351=0x7f090351;
public static int id7f090353=0x7f090353;
public static int id7f090356=0x7f090356;
public static int id7f090359=0x7f090359;
public static int id7f09035a=0x7f09035a;
public static int id7f09035b=0x7f09035b;
public static int id7f09035d=0x7f09035d;
public static int id7f09035e=0x7f09035e;
public static int id7f090362=0x7f090362;
/**
 * The jump from 0x7f090362 to 0x7f09037f skips 28 values. Because values still strictly rise in
 * declaration order, a binary search over them in that order remains valid despite gaps like this.
 */
public static int id7f09037f=0x7f09037f;
public static int id7f090381=0x7f090381;
public static int id7f090384=0x7f090384;
public static int id7f09038d=0x7f09038d;
public static int id7f09038e=0x7f09038e;
public static int id7f09038f=0x7f09038f;
public static int id7f090390=0x7f090390;
public static int id7f090391=0x7f090391;
public static int id7f090392=0x7f090392;
public static int id7f090393=0x7f090393;
public static int id7f090396=0x7f090396;
public static int id7f090397=0x7f090397;
public static int id7f09039c=0x7f09039c;
public static int id7f0903b5=0x7f0903b5;
public static int id7f0903c4=0x7f0903c4;
public static int id7f0903c5=0x7f0903c5;
public static int id7f0903c6=0x7f0903c6;
public static int id7f0903c7=0x7f0903c7;
public static int id7f0903c8=0x7f0903c8;
public static int id7f0903ca=0x7f0903ca;
public static int id7f0903cd=0x7f0903cd;
public static int id7f0903ce=0x7f0903ce;
public static int id7f0903d6=0x7f0903d6;
public static int id7f0903d7=0x7f0903d7;
public static int id7f0903d8=0x7f0903d8;
public static int id7f0903ed=0x7f0903ed;
public static int id7f0903ee=0x7f0903ee;
public static int id7f0903ef=0x7f0903ef;
/**
 * The step from 0x7f0903ef to 0x7f090405 skips 21 values. The low half here passes from the 0x03
 * block to the 0x04 block, while the upper half stays 0x7f09.
 */
public static int id7f090405=0x7f090405;
public static int id7f090406=0x7f090406;
public static int id7f090407=0x7f090407;
public static int id7f09040d=0x7f09040d;
public static int id7f090411=0x7f090411;
public static int id7f090412=0x7f090412;
public static int id7f090413=0x7f090413;
public static int id7f090414=0x7f090414;
public static int id7f090419=0x7f090419;
public static int id7f09041a=0x7f09041a;
public static int id7f09041b=0x7f09041b;
public static int id7f09041c=0x7f09041c;
public static int id7f09041d=0x7f09041d;
public static int id7f090421=0x7f090421;
public static int id7f090422=0x7f090422;
public static int id7f090423=0x7f090423;
public static int id7f090424=0x7f090424;
public static int id7f090425=0x7f090425;
public static int id7f090426=0x7f090426;
public static int id7f090428=0x7f090428;
public static int id7f09042a=0x7f09042a;
public static int id7f09042c=0x7f09042c;
public static int id7f09042e=0x7f09042e;
public static int id7f09042f=0x7f09042f;
/**
 * The class offers no lookup from a number back to its field. The name is the only link, so
 * finding which field holds a given value means matching the value's hex digits against the field
 * names.
 */
public static int id7f090430=0x7f090430;
public static int id7f090431=0x7f090431;
public static int id7f090432=0x7f090432;
public static int id7f090433=0x7f090433;
public static int id7f090434=0x7f090434;
public static int id7f090435=0x7f090435;
public static int id7f090437=0x7f090437;
public static int id7f090438=0x7f090438;
public static int id7f090439=0x7f090439;
public static int id7f09043a=0x7f09043a;
public static int id7f09043b=0x7f09043b;
public static int id7f09043c=0x7f09043c;
public static int id7f09043d=0x7f09043d;
public static int id7f09043e=0x7f09043e;
public static int id7f09043f=0x7f09043f;
public static int id7f090440=0x7f090440;
public static int id7f090448=0x7f090448;
public static int id7f090449=0x7f090449;
public static int id7f09044a=0x7f09044a;
public static int id7f09044b=0x7f09044b;
public static int id7f09044c=0x7f09044c;
public static int id7f09044d=0x7f09044d;
public static int id7f09044f=0x7f09044f;
public static int id7f090450=0x7f090450;
public static int id7f090452=0x7f090452;
public static int id7f090457=0x7f090457;
public static int id7f090458=0x7f090458;
public static int id7f09045b=0x7f09045b;
public static int id7f09045c=0x7f09045c;
public static int id7f090460=0x7f090460;
/**
 * From 0x7f090462 through 0x7f090476 the values form an unbroken run of 21 consecutive numbers,
 * the longest in this class. Within it, and only within it, adding one to a value always yields
 * the value of the next declared field.
 */
public static int id7f090462=0x7f090462;
public static int id7f090463=0x7f090463;
public static int id7f090464=0x7f090464;
public static int id7f090465=0x7f090465;
public static int id7f090466=0x7f090466;
public static int id7f090467=0x7f090467;
public static int id7f090468=0x7f090468;
public static int id7f090469=0x7f090469;
public static int id7f09046a=0x7f09046a;
public static int id7f09046b=0x7f09046b;
public static int id7f09046c=0x7f09046c;
public static int id7f09046d=0x7f09046d;
public static int id7f09046e=0x7f09046e;
public static int id7f09046f=0x7f09046f;
public static int id7f090470=0x7f090470;
public static int id7f090471=0x7f090471;
public static int id7f090472=0x7f090472;
public static int id7f090473=0x7f090473;
public static int id7f090474=0x7f090474;
public static int id7f090475=0x7f090475;
public static int id7f090476=0x7f090476;
public static int id7f090478=0x7f090478;
public static int id7f09047d=0x7f09047d;
public static int id7f09047f=0x7f09047f;
public static int id7f090480=0x7f090480;
public static int id7f090481=0x7f090481;
public static int id7f090482=0x7f090482;
public static int id7f090485=0x7f090485;
public static int id7f090486=0x7f090486;
public static int id7f09048d=0x7f09048d;
public static int id7f090494=0x7f090494;
public static int id7f090496=0x7f090496;
public static int id7f090497=0x7f090497;
/**
 * Ten fields, 0x7f0904a2 through 0x7f0904ab, form another consecutive run. The next value,
 * 0x7f0904ad, skips 0x7f0904ac.
 */
public static int id7f0904a2=0x7f0904a2;
public static int id7f0904a3=0x7f0904a3;
public static int id7f0904a4=0x7f0904a4;
public static int id7f0904a5=0x7f0904a5;
public static int id7f0904a6=0x7f0904a6;
public static int id7f0904a7=0x7f0904a7;
public static int id7f0904a8=0x7f0904a8;
public static int id7f0904a9=0x7f0904a9;
public static int id7f0904aa=0x7f0904aa;
public static int id7f0904ab=0x7f0904ab;
public static int id7f0904ad=0x7f0904ad;
public static int id7f0904af=0x7f0904af;
public static int id7f0904b2=0x7f0904b2;
public static int id7f0904b4=0x7f0904b4;
public static int id7f0904b6=0x7f0904b6;
public static int id7f0904b7=0x7f0904b7;
public static int id7f0904b8=0x7f0904b8;
public static int id7f0904c2=0x7f0904c2;
public static int id7f0904c5=0x7f0904c5;
public static int id7f0904ce=0x7f0904ce;
public static int id7f0904d2=0x7f0904d2;
public static int id7f0904d9=0x7f0904d9;
public static int id7f0904e4=0x7f0904e4;
public static int id7f0904ea=0x7f0904ea;
public static int id7f0904f5=0x7f0904f5;
public static int id7f0904f6=0x7f0904f6;
public static int id7f0904f7=0x7f0904f7;
public static int id7f0904f8=0x7f0904f8;
public static int id7f0904fb=0x7f0904fb;
public static int id7f0904fe=0x7f0904fe;
public static int id7f0904ff=0x7f0904ff;
public static int id7f090500=0x7f090500;
public static int id7f090501=0x7f090501;
/**
 * The step from 0x7f090501 to 0x7f090512 skips 16 values.
 */
public static int id7f090512=0x7f090512;
public static int id7f090514=0x7f090514;
public static int id7f090515=0x7f090515;
public static int id7f090516=0x7f090516;
public static int id7f090517=0x7f090517;
public static int id7f090518=0x7f090518;
public static int id7f090519=0x7f090519;
public static int id7f09051a=0x7f09051a;
public static int id7f09051e=0x7f09051e;
public static int id7f090526=0x7f090526;
public static int id7f090527=0x7f090527;
public static int id7f090529=0x7f090529;
public static int id7f09052a=0x7f09052a;
public static int id7f09052b=0x7f09052b;
public static int id7f090530=0x7f090530;
public static int id7f090531=0x7f090531;
public static int id7f090533=0x7f090533;
public static int id7f09053b=0x7f09053b;
public static int id7f09053c=0x7f09053c;
public static int id7f09053d=0x7f09053d;
public static int id7f09053e=0x7f09053e;
public static int id7f090541=0x7f090541;
public static int id7f090542=0x7f090542;
public static int id7f090543=0x7f090543;
public static int id7f090544=0x7f090544;
public static int id7f090545=0x7f090545;
public static int id7f090546=0x7f090546;
public static int id7f090547=0x7f090547;
public static int id7f090548=0x7f090548;
public static int id7f09054b=0x7f09054b;
public static int id7f09054d=0x7f09054d;
public static int id7f09054e=0x7f09054e;
public static int id7f09054f=0x7f09054f;
public static int id7f090553=0x7f090553;
public static int id7f090555=0x7f090555;
public static int id7f090556=0x7f090556;
public static int id7f090559=0x7f090559;
public static int id7f09055a=0x7f09055a;
public static int id7f09055b=0x7f09055b;
public static int id7f09055f=0x7f09055f;
public static int id7f090565=0x7f090565;
public static int id7f090567=0x7f090567;
public static int id7f090568=0x7f090568;
public static int id7f090571=0x7f090571;
public static int id7f090574=0x7f090574;
public static int id7f090575=0x7f090575;
public static int id7f090576=0x7f090576;
public static int id7f090577=0x7f090577;
public static int id7f090578=0x7f090578;
public static int id7f090579=0x7f090579;
public static int id7f09057a=0x7f09057a;
public static int id7f09057b=0x7f09057b;
public static int id7f09057d=0x7f09057d;
public static int id7f09057e=0x7f09057e;
public static int id7f09057f=0x7f09057f;
public static int id7f090580=0x7f090580;
public static int id7f090581=0x7f090581;
public static int id7f090582=0x7f090582;
/**
 * Sixteen fields, 0x7f090584 through 0x7f090593, hold consecutive values. 0x7f090583 just above
 * has no field, so this run does not join the shorter one ending at 0x7f090582.
 */
public static int id7f090584=0x7f090584;
public static int id7f090585=0x7f090585;
public static int id7f090586=0x7f090586;
public static int id7f090587=0x7f090587;
public static int id7f090588=0x7f090588;
public static int id7f090589=0x7f090589;
public static int id7f09058a=0x7f09058a;
public static int id7f09058b=0x7f09058b;
public static int id7f09058c=0x7f09058c;
public static int id7f09058d=0x7f09058d;
public static int id7f09058e=0x7f09058e;
public static int id7f09058f=0x7f09058f;
public static int id7f090590=0x7f090590;
public static int id7f090591=0x7f090591;
public static int id7f090592=0x7f090592;
public static int id7f090593=0x7f090593;
public static int id7f09059a=0x7f09059a;
public static int id7f09059d=0x7f09059d;
public static int id7f09059e=0x7f09059e;
public static int id7f0905a2=0x7f0905a2;
public static int id7f0905a4=0x7f0905a4;
public static int id7f0905a9=0x7f0905a9;
public static int id7f0905aa=0x7f0905aa;
public static int id7f0905ab=0x7f0905ab;
public static int id7f0905b7=0x7f0905b7;
public static int id7f0905be=0x7f0905be;
public static int id7f0905bf=0x7f0905bf;
public static int id7f0905c0=0x7f0905c0;
public static int id7f0905c1=0x7f0905c1;
public static int id7f0905c7=0x7f0905c7;
/**
 * Highest value: 0x7f0905cc lies 1220 above the lowest, 0x7f090108. The 430 fields therefore cover
 * fewer than half of the 1221 numbers in that span, and any value outside the span, or inside a
 * gap, has no field in this class.
 */
public static int id7f0905cc=0x7f0905cc;
}
