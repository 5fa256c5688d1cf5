/*
 * Holds 124 public static int fields whose names are the string prefix followed by the eight hex
 * digits of the literal each is set to. Every value shares the upper half 0x7f12, so none collides
 * with a value in ResourceIdsPrimary (0x7f09) or ResourceIdsSecondary (0x7f0c). Values strictly
 * rise in declaration order. The fields are static but not final: they take their values when the
 * class is initialized, are read from the field at run time, and may be reassigned by any code in
 * the program.
 */
package app.resources;

/**
 * No constructor or methods are declared. Being abstract, the class cannot be created with new,
 * and every member is reached through the class name.
 */
public abstract class ResourceIdsTertiary {
/**
 * Lowest value: 0x7f120003 is 2131886083 in decimal. The jump to the next field, 0x7f120023, skips
 * 31 values.
 */
public static int string7f120003=0x7f120003;
public static int string7f120023=0x7f120023;
public static int string7f120024=0x7f120024;
public static int string7f120026=0x7f120026;
public static int string7f120028=0x7f120028;
public static int string7f12002f=0x7f12002f;
public static int string7f120033=0x7f120033;
public static int string7f120034=0x7f120034;
public static int string7f120036=0x7f120036;
public static int string7f12003b=0x7f12003b;
public static int string7f120041=0x7f120041;
public static int string7f12004a=0x7f12004a;
public static int string7f12004b=0x7f12004b;
public static int string7f12004d=0x7f12004d;
public static int string7f120052=0x7f120052;
public static int string7f120054=0x7f120054;
public static int string7f120057=0x7f120057;
public static int string7f12005f=0x7f12005f;
public static int string7f120083=0x7f120083;
public static int string7f120086=0x7f120086;
public static int string7f120097=0x7f120097;
public static int string7f12009a=0x7f12009a;
public static int string7f12009b=0x7f12009b;
public static int string7f12009d=0x7f12009d;
public static int string7f12009e=0x7f12009e;
public static int string7f1200a0=0x7f1200a0;
public static int string7f1200a9=0x7f1200a9;
public static int string7f1200b2=0x7f1200b2;
public static int string7f1200b5=0x7f1200b5;
public static int string7f1200b6=0x7f1200b6;
public static int string7f1200c1=0x7f1200c1;
public static int string7f1200c2=0x7f1200c2;
public static int string7f1200c9=0x7f1200c9;
public static int string7f1200cf=0x7f1200cf;
public static int string7f1200d0=0x7f1200d0;
public static int string7f1200d1=0x7f1200d1;
public static int string7f1200d4=0x7f1200d4;
public static int string7f1200d8=0x7f1200d8;
public static int string7f1200d9=0x7f1200d9;
/**
 * The step from 0x7f1200d9 to 0x7f120139 skips 95 values, the widest gap in this class.
 * Neighbouring fields are therefore not reliably one apart.
 */
public static int string7f120139=0x7f120139;
public static int string7f12013a=0x7f12013a;
public static int string7f12013b=0x7f12013b;
public static int string7f120140=0x7f120140;
public static int string7f120142=0x7f120142;
public static int string7f120146=0x7f120146;
public static int string7f120148=0x7f120148;
public static int string7f120149=0x7f120149;
public static int string7f120159=0x7f120159;
public static int string7f12015b=0x7f12015b;
public static int string7f12015d=0x7f12015d;
public static int string7f12015f=0x7f12015f;
public static int string7f120160=0x7f120160;
public static int string7f120161=0x7f120161;
public static int string7f120162=0x7f120162;
public static int string7f120163=0x7f120163;
public static int string7f120164=0x7f120164;
public static int string7f120167=0x7f120167;
public static int string7f120169=0x7f120169;
public static int string7f12016a=0x7f12016a;
public static int string7f12016b=0x7f12016b;
public static int string7f12016c=0x7f12016c;
public static int string7f12016e=0x7f12016e;
/**
 * Eight fields, from 0x7f120179 through 0x7f120180, form the longest unbroken run in this class.
 * id7f120180 minus id7f120179 gives 7 for as long as both keep their declared values.
 */
public static int string7f120179=0x7f120179;
public static int string7f12017a=0x7f12017a;
public static int string7f12017b=0x7f12017b;
public static int string7f12017c=0x7f12017c;
public static int string7f12017d=0x7f12017d;
public static int string7f12017e=0x7f12017e;
public static int string7f12017f=0x7f12017f;
public static int string7f120180=0x7f120180;
public static int string7f120185=0x7f120185;
public static int string7f12018b=0x7f12018b;
public static int string7f12018c=0x7f12018c;
public static int string7f1201bd=0x7f1201bd;
public static int string7f1201c9=0x7f1201c9;
public static int string7f1201ca=0x7f1201ca;
/**
 * This field is not a constant variable, so it cannot be a switch case label. A value written to
 * it by one thread may stay unseen by other threads unless access is synchronized.
 */
public static int string7f120209=0x7f120209;
public static int string7f12020f=0x7f12020f;
public static int string7f120210=0x7f120210;
public static int string7f120218=0x7f120218;
public static int string7f12021a=0x7f12021a;
public static int string7f120228=0x7f120228;
public static int string7f12022a=0x7f12022a;
public static int string7f12022d=0x7f12022d;
public static int string7f12022e=0x7f12022e;
public static int string7f120234=0x7f120234;
public static int string7f120235=0x7f120235;
public static int string7f12023d=0x7f12023d;
public static int string7f12024a=0x7f12024a;
public static int string7f120254=0x7f120254;
public static int string7f120263=0x7f120263;
public static int string7f120265=0x7f120265;
public static int string7f120266=0x7f120266;
public static int string7f120273=0x7f120273;
public static int string7f12027b=0x7f12027b;
public static int string7f12027e=0x7f12027e;
public static int string7f12027f=0x7f12027f;
public static int string7f120285=0x7f120285;
public static int string7f120286=0x7f120286;
public static int string7f12028a=0x7f12028a;
public static int string7f12028c=0x7f12028c;
public static int string7f120290=0x7f120290;
public static int string7f120297=0x7f120297;
public static int string7f120298=0x7f120298;
public static int string7f120299=0x7f120299;
public static int string7f12029a=0x7f12029a;
public static int string7f1202a0=0x7f1202a0;
public static int string7f1202a1=0x7f1202a1;
public static int string7f1202a5=0x7f1202a5;
public static int string7f1202b0=0x7f1202b0;
public static int string7f1202b6=0x7f1202b6;
public static int string7f1202b7=0x7f1202b7;
public static int string7f1202bd=0x7f1202bd;
public static int string7f1202bf=0x7f1202bf;
public static int string7f1202c0=0x7f1202c0;
public static int string7f1202c3=0x7f1202c3;
public static int string7f1202c8=0x7f1202c8;
public static int string7f1202c9=0x7f1202c9;
public static int string7f1202ca=0x7f1202ca;
public static int string7f1202cb=0x7f1202cb;
public static int string7f1202cd=0x7f1202cd;
public static int string7f1202d4=0x7f1202d4;
public static int string7f1202d7=0x7f1202d7;
/**
 * Highest value: 0x7f1202d8 lies 725 above the lowest, so the 124 fields cover about a sixth of
 * the 726 numbers in that span. No field in this class holds a larger value.
 */
public static int string7f1202d8=0x7f1202d8;
}
