/*
 * Stand-in for the native libraries face_detect and nllvm1640331269 (the Ping An live-face
 * detector SDK's, loaded by NewIdentityFaceActivity and FaceVerificationActivity) and sc-lib (the
 * secure core's, loaded by iie.dcs.securecore.ServerClient). Their Java sides have stand-ins
 * (stubs/com/pingan, stubs/iie/dcs/securecore/CoreLib.java) that call nothing native, so each
 * library only has to load: the build compiles this empty source with the machine's C compiler
 * into target/native/lib<name>.so for each of the three names.
 */
