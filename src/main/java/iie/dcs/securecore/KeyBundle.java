/*
 * Holds an integer code, four byte arrays and a label string next to a CoreLib reference. The
 * constructor and every accessor are private, so instances can be built and read only from within
 * this class. The constructor keeps references to its array arguments without copying them, and
 * codeOf reads the code of another instance.
 */
package iie.dcs.securecore;

final class KeyBundle {
   final CoreLib lib;

   int code;

   byte[] bytesA;

   byte[] bytesB;

   byte[] bytesC;

   byte[] bytesD;

   String label;

   private KeyBundle(CoreLib mLib, int code, byte[] private_key, byte[] session_key, byte[] data_encrypted, byte[] fixed_key, String lable) {
      this.lib = mLib;
      this.bytesA = private_key;
      this.bytesB = session_key;
      this.bytesC = data_encrypted;
      this.bytesD = fixed_key;
      this.label = lable;
      this.code = code;
   }

   private static int codeOf(KeyBundle b) {
      return b.code;
   }

   private byte[] getBytesA() {
      return this.bytesA;
   }

   private byte[] getBytesB() {
      return this.bytesB;
   }

   private byte[] getBytesC() {
      return this.bytesC;
   }

   private byte[] getBytesD() {
      return this.bytesD;
   }

   private String getLabel() {
      return this.label;
   }

   private int getCode() {
      return this.code;
   }
}
