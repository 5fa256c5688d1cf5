/*
 * Holds 84 public static int fields, each set to a hexadecimal literal that also follows the
 * layout prefix in its name. All values share the upper half 0x7f0c, which differs from the upper
 * halves used by ResourceIdsPrimary and ResourceIdsTertiary, so no value here appears in either of
 * them. Within the class, values strictly rise in declaration order. The fields are not final, so
 * they are read at run time and can be reassigned.
 */
package app.resources;

/**
 * Abstract, so it cannot be instantiated with new. The JVM initializes the class, assigning every
 * field in order, the first time any of its static fields is read or written.
 */
public abstract class ResourceIdsSecondary {
/**
 * Lowest value: 0x7f0c001e equals 2131492894 in decimal. The highest, 0x7f0c0119, is 251 above it,
 * so the 84 fields use exactly a third of the 252 numbers in that span.
 */
public static int layout7f0c001e=0x7f0c001e;
public static int layout7f0c001f=0x7f0c001f;
public static int layout7f0c0020=0x7f0c0020;
public static int layout7f0c0021=0x7f0c0021;
public static int layout7f0c0022=0x7f0c0022;
public static int layout7f0c0024=0x7f0c0024;
public static int layout7f0c0025=0x7f0c0025;
public static int layout7f0c0026=0x7f0c0026;
public static int layout7f0c0027=0x7f0c0027;
public static int layout7f0c0028=0x7f0c0028;
public static int layout7f0c0029=0x7f0c0029;
public static int layout7f0c002a=0x7f0c002a;
public static int layout7f0c002b=0x7f0c002b;
public static int layout7f0c002c=0x7f0c002c;
public static int layout7f0c002d=0x7f0c002d;
public static int layout7f0c002e=0x7f0c002e;
public static int layout7f0c002f=0x7f0c002f;
public static int layout7f0c0030=0x7f0c0030;
public static int layout7f0c0031=0x7f0c0031;
public static int layout7f0c0032=0x7f0c0032;
public static int layout7f0c0033=0x7f0c0033;
public static int layout7f0c0034=0x7f0c0034;
public static int layout7f0c0036=0x7f0c0036;
public static int layout7f0c0037=0x7f0c0037;
public static int layout7f0c0039=0x7f0c0039;
public static int layout7f0c003a=0x7f0c003a;
public static int layout7f0c003b=0x7f0c003b;
public static int layout7f0c003c=0x7f0c003c;
public static int layout7f0c003d=0x7f0c003d;
public static int layout7f0c003e=0x7f0c003e;
public static int layout7f0c003f=0x7f0c003f;
public static int layout7f0c0040=0x7f0c0040;
public static int layout7f0c0043=0x7f0c0043;
public static int layout7f0c0044=0x7f0c0044;
public static int layout7f0c0045=0x7f0c0045;
public static int layout7f0c0047=0x7f0c0047;
public static int layout7f0c0049=0x7f0c0049;
public static int layout7f0c004a=0x7f0c004a;
public static int layout7f0c004c=0x7f0c004c;
public static int layout7f0c004d=0x7f0c004d;
public static int layout7f0c004e=0x7f0c004e;
public static int layout7f0c004f=0x7f0c004f;
public static int layout7f0c0050=0x7f0c0050;
public static int layout7f0c0051=0x7f0c0051;
public static int layout7f0c0052=0x7f0c0052;
public static int layout7f0c0053=0x7f0c0053;
public static int layout7f0c0054=0x7f0c0054;
public static int layout7f0c0055=0x7f0c0055;
public static int layout7f0c0059=0x7f0c0059;
public static int layout7f0c005c=0x7f0c005c;
public static int layout7f0c005d=0x7f0c005d;
public static int layout7f0c0060=0x7f0c0060;
public static int layout7f0c0061=0x7f0c0061;
public static int layout7f0c0062=0x7f0c0062;
public static int layout7f0c0079=0x7f0c0079;
public static int layout7f0c007c=0x7f0c007c;
public static int layout7f0c007e=0x7f0c007e;
public static int layout7f0c007f=0x7f0c007f;
public static int layout7f0c0080=0x7f0c0080;
public static int layout7f0c0081=0x7f0c0081;
public static int layout7f0c0082=0x7f0c0082;
public static int layout7f0c0085=0x7f0c0085;
public static int layout7f0c0086=0x7f0c0086;
public static int layout7f0c0089=0x7f0c0089;
public static int layout7f0c008a=0x7f0c008a;
public static int layout7f0c008e=0x7f0c008e;
public static int layout7f0c00aa=0x7f0c00aa;
public static int layout7f0c00ac=0x7f0c00ac;
public static int layout7f0c00ad=0x7f0c00ad;
public static int layout7f0c00b2=0x7f0c00b2;
public static int layout7f0c00b4=0x7f0c00b4;
public static int layout7f0c00b5=0x7f0c00b5;
/**
 * The step from 0x7f0c00b5 to 0x7f0c00ec skips 54 values, the widest gap in this class. Code must
 * not assume that neighbouring fields differ by one.
 */
public static int layout7f0c00ec=0x7f0c00ec;
public static int layout7f0c00ff=0x7f0c00ff;
/**
 * Here the low half passes 0x00ff. The name still carries all eight hex digits of the value, so it
 * reads 7f0c0100.
 */
public static int layout7f0c0100=0x7f0c0100;
public static int layout7f0c0108=0x7f0c0108;
public static int layout7f0c0109=0x7f0c0109;
public static int layout7f0c010c=0x7f0c010c;
public static int layout7f0c010e=0x7f0c010e;
public static int layout7f0c010f=0x7f0c010f;
public static int layout7f0c0115=0x7f0c0115;
public static int layout7f0c0116=0x7f0c0116;
public static int layout7f0c0117=0x7f0c0117;
public static int layout7f0c0119=0x7f0c0119;
}
