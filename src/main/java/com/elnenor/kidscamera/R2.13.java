package com.elnenor.kidscamera;
import android.support.annotation.DimenRes;

/**
 * Every field is a static final int set from a constant expression, so each is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that reads it, so a changed value here reaches
 * already-compiled callers only after they are rebuilt too.
 */
public final class R2 {
	/**
	 * Each value follows the Android resource identifier layout. The high 16 bits, 0x7f09, are the
	 * same for every field in this class, and the low 16 bits are the entry index. For example,
	 * x192 is 0x7f090067, entry 0x0067, which is 103, and x536 is 0x7f0901e5, entry 485. That span
	 * covers 485 - 103 + 1 = 383 indexes, one per field, with no gaps and no repeats.
	 */
	public static final class dimen {
		@DimenRes
		public static final int x192 = 0x7f090067;

		@DimenRes
		public static final int x193 = 0x7f090068;

		@DimenRes
		public static final int x194 = 0x7f090069;

		@DimenRes
		public static final int x195 = 0x7f09006a;

		@DimenRes
		public static final int x196 = 0x7f09006b;

		@DimenRes
		public static final int x197 = 0x7f09006c;

		@DimenRes
		public static final int x198 = 0x7f09006d;

		@DimenRes
		public static final int x199 = 0x7f09006e;

		/**
		 * Fields are ordered by name compared as text, not as numbers, so x2 sits between x199 and
		 * x20. The values follow that same text order and rise by exactly one per field: x199 is
		 * 0x7f09006e, x2 is 0x7f09006f and x20 is 0x7f090070. Reading the list as numeric order
		 * will point at the wrong neighbour.
		 */
		@DimenRes
		public static final int x2 = 0x7f09006f;

		/**
		 * x20 comes straight after x2 and before x200. Its value, 0x7f090070, is one above x2's
		 * 0x7f09006f. The same text ordering governs every field, so the short names x20 through
		 * x53 are spread between the three-digit names instead of being grouped together.
		 */
		@DimenRes
		public static final int x20 = 0x7f090070;

		@DimenRes
		public static final int x200 = 0x7f090071;

		@DimenRes
		public static final int x201 = 0x7f090072;

		@DimenRes
		public static final int x202 = 0x7f090073;

		@DimenRes
		public static final int x203 = 0x7f090074;

		@DimenRes
		public static final int x204 = 0x7f090075;

		@DimenRes
		public static final int x205 = 0x7f090076;

		@DimenRes
		public static final int x206 = 0x7f090077;

		@DimenRes
		public static final int x207 = 0x7f090078;

		@DimenRes
		public static final int x208 = 0x7f090079;

		@DimenRes
		public static final int x209 = 0x7f09007a;

		@DimenRes
		public static final int x21 = 0x7f09007b;

		@DimenRes
		public static final int x210 = 0x7f09007c;

		@DimenRes
		public static final int x211 = 0x7f09007d;

		@DimenRes
		public static final int x212 = 0x7f09007e;

		@DimenRes
		public static final int x213 = 0x7f09007f;

		@DimenRes
		public static final int x214 = 0x7f090080;

		@DimenRes
		public static final int x215 = 0x7f090081;

		@DimenRes
		public static final int x216 = 0x7f090082;

		@DimenRes
		public static final int x217 = 0x7f090083;

		@DimenRes
		public static final int x218 = 0x7f090084;

		@DimenRes
		public static final int x219 = 0x7f090085;

		@DimenRes
		public static final int x22 = 0x7f090086;

		@DimenRes
		public static final int x220 = 0x7f090087;

		@DimenRes
		public static final int x221 = 0x7f090088;

		@DimenRes
		public static final int x222 = 0x7f090089;

		@DimenRes
		public static final int x223 = 0x7f09008a;

		@DimenRes
		public static final int x224 = 0x7f09008b;

		@DimenRes
		public static final int x225 = 0x7f09008c;

		@DimenRes
		public static final int x226 = 0x7f09008d;

		@DimenRes
		public static final int x227 = 0x7f09008e;

		@DimenRes
		public static final int x228 = 0x7f09008f;

		@DimenRes
		public static final int x229 = 0x7f090090;

		@DimenRes
		public static final int x23 = 0x7f090091;

		@DimenRes
		public static final int x230 = 0x7f090092;

		@DimenRes
		public static final int x231 = 0x7f090093;

		@DimenRes
		public static final int x232 = 0x7f090094;

		@DimenRes
		public static final int x233 = 0x7f090095;

		@DimenRes
		public static final int x234 = 0x7f090096;

		@DimenRes
		public static final int x235 = 0x7f090097;

		@DimenRes
		public static final int x236 = 0x7f090098;

		@DimenRes
		public static final int x237 = 0x7f090099;

		@DimenRes
		public static final int x238 = 0x7f09009a;

		@DimenRes
		public static final int x239 = 0x7f09009b;

		@DimenRes
		public static final int x24 = 0x7f09009c;

		@DimenRes
		public static final int x240 = 0x7f09009d;

		@DimenRes
		public static final int x241 = 0x7f09009e;

		@DimenRes
		public static final int x242 = 0x7f09009f;

		@DimenRes
		public static final int x243 = 0x7f0900a0;

		@DimenRes
		public static final int x244 = 0x7f0900a1;

		@DimenRes
		public static final int x245 = 0x7f0900a2;

		@DimenRes
		public static final int x246 = 0x7f0900a3;

		@DimenRes
		public static final int x247 = 0x7f0900a4;

		@DimenRes
		public static final int x248 = 0x7f0900a5;

		@DimenRes
		public static final int x249 = 0x7f0900a6;

		@DimenRes
		public static final int x25 = 0x7f0900a7;

		@DimenRes
		public static final int x250 = 0x7f0900a8;

		@DimenRes
		public static final int x251 = 0x7f0900a9;

		@DimenRes
		public static final int x252 = 0x7f0900aa;

		@DimenRes
		public static final int x253 = 0x7f0900ab;

		@DimenRes
		public static final int x254 = 0x7f0900ac;

		@DimenRes
		public static final int x255 = 0x7f0900ad;

		@DimenRes
		public static final int x256 = 0x7f0900ae;

		@DimenRes
		public static final int x257 = 0x7f0900af;

		@DimenRes
		public static final int x258 = 0x7f0900b0;

		@DimenRes
		public static final int x259 = 0x7f0900b1;

		@DimenRes
		public static final int x26 = 0x7f0900b2;

		@DimenRes
		public static final int x260 = 0x7f0900b3;

		@DimenRes
		public static final int x261 = 0x7f0900b4;

		@DimenRes
		public static final int x262 = 0x7f0900b5;

		@DimenRes
		public static final int x263 = 0x7f0900b6;

		@DimenRes
		public static final int x264 = 0x7f0900b7;

		@DimenRes
		public static final int x265 = 0x7f0900b8;

		@DimenRes
		public static final int x266 = 0x7f0900b9;

		@DimenRes
		public static final int x267 = 0x7f0900ba;

		@DimenRes
		public static final int x268 = 0x7f0900bb;

		@DimenRes
		public static final int x269 = 0x7f0900bc;

		@DimenRes
		public static final int x27 = 0x7f0900bd;

		@DimenRes
		public static final int x270 = 0x7f0900be;

		@DimenRes
		public static final int x271 = 0x7f0900bf;

		@DimenRes
		public static final int x272 = 0x7f0900c0;

		@DimenRes
		public static final int x273 = 0x7f0900c1;

		@DimenRes
		public static final int x274 = 0x7f0900c2;

		@DimenRes
		public static final int x275 = 0x7f0900c3;

		@DimenRes
		public static final int x276 = 0x7f0900c4;

		@DimenRes
		public static final int x277 = 0x7f0900c5;

		@DimenRes
		public static final int x278 = 0x7f0900c6;

		@DimenRes
		public static final int x279 = 0x7f0900c7;

		@DimenRes
		public static final int x28 = 0x7f0900c8;

		@DimenRes
		public static final int x280 = 0x7f0900c9;

		@DimenRes
		public static final int x281 = 0x7f0900ca;

		@DimenRes
		public static final int x282 = 0x7f0900cb;

		@DimenRes
		public static final int x283 = 0x7f0900cc;

		@DimenRes
		public static final int x284 = 0x7f0900cd;

		@DimenRes
		public static final int x285 = 0x7f0900ce;

		@DimenRes
		public static final int x286 = 0x7f0900cf;

		@DimenRes
		public static final int x287 = 0x7f0900d0;

		@DimenRes
		public static final int x288 = 0x7f0900d1;

		@DimenRes
		public static final int x289 = 0x7f0900d2;

		@DimenRes
		public static final int x29 = 0x7f0900d3;

		@DimenRes
		public static final int x290 = 0x7f0900d4;

		@DimenRes
		public static final int x291 = 0x7f0900d5;

		@DimenRes
		public static final int x292 = 0x7f0900d6;

		@DimenRes
		public static final int x293 = 0x7f0900d7;

		@DimenRes
		public static final int x294 = 0x7f0900d8;

		@DimenRes
		public static final int x295 = 0x7f0900d9;

		@DimenRes
		public static final int x296 = 0x7f0900da;

		@DimenRes
		public static final int x297 = 0x7f0900db;

		@DimenRes
		public static final int x298 = 0x7f0900dc;

		@DimenRes
		public static final int x299 = 0x7f0900dd;

		/**
		 * x3 sits after x299 and before x30 for the same text-ordering reason. Its value,
		 * 0x7f0900de, is one above x299's 0x7f0900dd, so the single-digit name still takes the
		 * next consecutive entry.
		 */
		@DimenRes
		public static final int x3 = 0x7f0900de;

		@DimenRes
		public static final int x30 = 0x7f0900df;

		@DimenRes
		public static final int x300 = 0x7f0900e0;

		@DimenRes
		public static final int x301 = 0x7f0900e1;

		@DimenRes
		public static final int x302 = 0x7f0900e2;

		@DimenRes
		public static final int x303 = 0x7f0900e3;

		@DimenRes
		public static final int x304 = 0x7f0900e4;

		@DimenRes
		public static final int x305 = 0x7f0900e5;

		@DimenRes
		public static final int x306 = 0x7f0900e6;

		@DimenRes
		public static final int x307 = 0x7f0900e7;

		@DimenRes
		public static final int x308 = 0x7f0900e8;

		@DimenRes
		public static final int x309 = 0x7f0900e9;

		@DimenRes
		public static final int x31 = 0x7f0900ea;

		@DimenRes
		public static final int x310 = 0x7f0900eb;

		@DimenRes
		public static final int x311 = 0x7f0900ec;

		@DimenRes
		public static final int x312 = 0x7f0900ed;

		@DimenRes
		public static final int x313 = 0x7f0900ee;

		@DimenRes
		public static final int x314 = 0x7f0900ef;

		@DimenRes
		public static final int x315 = 0x7f0900f0;

		@DimenRes
		public static final int x316 = 0x7f0900f1;

		@DimenRes
		public static final int x317 = 0x7f0900f2;

		@DimenRes
		public static final int x318 = 0x7f0900f3;

		@DimenRes
		public static final int x319 = 0x7f0900f4;

		@DimenRes
		public static final int x32 = 0x7f0900f5;

		@DimenRes
		public static final int x320 = 0x7f0900f6;

		@DimenRes
		public static final int x321 = 0x7f0900f7;

		@DimenRes
		public static final int x322 = 0x7f0900f8;

		@DimenRes
		public static final int x323 = 0x7f0900f9;

		@DimenRes
		public static final int x324 = 0x7f0900fa;

		@DimenRes
		public static final int x325 = 0x7f0900fb;

		@DimenRes
		public static final int x326 = 0x7f0900fc;

		@DimenRes
		public static final int x327 = 0x7f0900fd;

		@DimenRes
		public static final int x328 = 0x7f0900fe;

		@DimenRes
		public static final int x329 = 0x7f0900ff;

		@DimenRes
		public static final int x33 = 0x7f090100;

		@DimenRes
		public static final int x330 = 0x7f090101;

		@DimenRes
		public static final int x331 = 0x7f090102;

		@DimenRes
		public static final int x332 = 0x7f090103;

		@DimenRes
		public static final int x333 = 0x7f090104;

		@DimenRes
		public static final int x334 = 0x7f090105;

		@DimenRes
		public static final int x335 = 0x7f090106;

		@DimenRes
		public static final int x336 = 0x7f090107;

		@DimenRes
		public static final int x337 = 0x7f090108;

		@DimenRes
		public static final int x338 = 0x7f090109;

		@DimenRes
		public static final int x339 = 0x7f09010a;

		@DimenRes
		public static final int x34 = 0x7f09010b;

		@DimenRes
		public static final int x340 = 0x7f09010c;

		@DimenRes
		public static final int x341 = 0x7f09010d;

		@DimenRes
		public static final int x342 = 0x7f09010e;

		@DimenRes
		public static final int x343 = 0x7f09010f;

		@DimenRes
		public static final int x344 = 0x7f090110;

		@DimenRes
		public static final int x345 = 0x7f090111;

		@DimenRes
		public static final int x346 = 0x7f090112;

		@DimenRes
		public static final int x347 = 0x7f090113;

		@DimenRes
		public static final int x348 = 0x7f090114;

		@DimenRes
		public static final int x349 = 0x7f090115;

		@DimenRes
		public static final int x35 = 0x7f090116;

		@DimenRes
		public static final int x350 = 0x7f090117;

		@DimenRes
		public static final int x351 = 0x7f090118;

		@DimenRes
		public static final int x352 = 0x7f090119;

		@DimenRes
		public static final int x353 = 0x7f09011a;

		@DimenRes
		public static final int x354 = 0x7f09011b;

		@DimenRes
		public static final int x355 = 0x7f09011c;

		@DimenRes
		public static final int x356 = 0x7f09011d;

		@DimenRes
		public static final int x357 = 0x7f09011e;

		@DimenRes
		public static final int x358 = 0x7f09011f;

		@DimenRes
		public static final int x359 = 0x7f090120;

		@DimenRes
		public static final int x36 = 0x7f090121;

		@DimenRes
		public static final int x360 = 0x7f090122;

		@DimenRes
		public static final int x361 = 0x7f090123;

		@DimenRes
		public static final int x362 = 0x7f090124;

		@DimenRes
		public static final int x363 = 0x7f090125;

		@DimenRes
		public static final int x364 = 0x7f090126;

		@DimenRes
		public static final int x365 = 0x7f090127;

		@DimenRes
		public static final int x366 = 0x7f090128;

		@DimenRes
		public static final int x367 = 0x7f090129;

		@DimenRes
		public static final int x368 = 0x7f09012a;

		@DimenRes
		public static final int x369 = 0x7f09012b;

		@DimenRes
		public static final int x37 = 0x7f09012c;

		@DimenRes
		public static final int x370 = 0x7f09012d;

		@DimenRes
		public static final int x371 = 0x7f09012e;

		@DimenRes
		public static final int x372 = 0x7f09012f;

		@DimenRes
		public static final int x373 = 0x7f090130;

		@DimenRes
		public static final int x374 = 0x7f090131;

		@DimenRes
		public static final int x375 = 0x7f090132;

		@DimenRes
		public static final int x376 = 0x7f090133;

		@DimenRes
		public static final int x377 = 0x7f090134;

		@DimenRes
		public static final int x378 = 0x7f090135;

		@DimenRes
		public static final int x379 = 0x7f090136;

		@DimenRes
		public static final int x38 = 0x7f090137;

		@DimenRes
		public static final int x380 = 0x7f090138;

		@DimenRes
		public static final int x381 = 0x7f090139;

		@DimenRes
		public static final int x382 = 0x7f09013a;

		@DimenRes
		public static final int x383 = 0x7f09013b;

		@DimenRes
		public static final int x384 = 0x7f09013c;

		@DimenRes
		public static final int x385 = 0x7f09013d;

		@DimenRes
		public static final int x386 = 0x7f09013e;

		@DimenRes
		public static final int x387 = 0x7f09013f;

		@DimenRes
		public static final int x388 = 0x7f090140;

		@DimenRes
		public static final int x389 = 0x7f090141;

		@DimenRes
		public static final int x39 = 0x7f090142;

		@DimenRes
		public static final int x390 = 0x7f090143;

		@DimenRes
		public static final int x391 = 0x7f090144;

		@DimenRes
		public static final int x392 = 0x7f090145;

		@DimenRes
		public static final int x393 = 0x7f090146;

		@DimenRes
		public static final int x394 = 0x7f090147;

		@DimenRes
		public static final int x395 = 0x7f090148;

		@DimenRes
		public static final int x396 = 0x7f090149;

		@DimenRes
		public static final int x397 = 0x7f09014a;

		@DimenRes
		public static final int x398 = 0x7f09014b;

		@DimenRes
		public static final int x399 = 0x7f09014c;

		/**
		 * x4 follows x399 and precedes x40. Its value, 0x7f09014d, is one above x399's 0x7f09014c,
		 * keeping the step of one across the change in name length.
		 */
		@DimenRes
		public static final int x4 = 0x7f09014d;

		@DimenRes
		public static final int x40 = 0x7f09014e;

		@DimenRes
		public static final int x400 = 0x7f09014f;

		@DimenRes
		public static final int x401 = 0x7f090150;

		@DimenRes
		public static final int x402 = 0x7f090151;

		@DimenRes
		public static final int x403 = 0x7f090152;

		@DimenRes
		public static final int x404 = 0x7f090153;

		@DimenRes
		public static final int x405 = 0x7f090154;

		@DimenRes
		public static final int x406 = 0x7f090155;

		@DimenRes
		public static final int x407 = 0x7f090156;

		@DimenRes
		public static final int x408 = 0x7f090157;

		@DimenRes
		public static final int x409 = 0x7f090158;

		@DimenRes
		public static final int x41 = 0x7f090159;

		@DimenRes
		public static final int x410 = 0x7f09015a;

		@DimenRes
		public static final int x411 = 0x7f09015b;

		@DimenRes
		public static final int x412 = 0x7f09015c;

		@DimenRes
		public static final int x413 = 0x7f09015d;

		@DimenRes
		public static final int x414 = 0x7f09015e;

		@DimenRes
		public static final int x415 = 0x7f09015f;

		@DimenRes
		public static final int x416 = 0x7f090160;

		@DimenRes
		public static final int x417 = 0x7f090161;

		@DimenRes
		public static final int x418 = 0x7f090162;

		@DimenRes
		public static final int x419 = 0x7f090163;

		@DimenRes
		public static final int x42 = 0x7f090164;

		@DimenRes
		public static final int x420 = 0x7f090165;

		@DimenRes
		public static final int x421 = 0x7f090166;

		@DimenRes
		public static final int x422 = 0x7f090167;

		@DimenRes
		public static final int x423 = 0x7f090168;

		@DimenRes
		public static final int x424 = 0x7f090169;

		@DimenRes
		public static final int x425 = 0x7f09016a;

		@DimenRes
		public static final int x426 = 0x7f09016b;

		@DimenRes
		public static final int x427 = 0x7f09016c;

		@DimenRes
		public static final int x428 = 0x7f09016d;

		@DimenRes
		public static final int x429 = 0x7f09016e;

		@DimenRes
		public static final int x43 = 0x7f09016f;

		@DimenRes
		public static final int x430 = 0x7f090170;

		@DimenRes
		public static final int x431 = 0x7f090171;

		@DimenRes
		public static final int x432 = 0x7f090172;

		@DimenRes
		public static final int x433 = 0x7f090173;

		@DimenRes
		public static final int x434 = 0x7f090174;

		@DimenRes
		public static final int x435 = 0x7f090175;

		@DimenRes
		public static final int x436 = 0x7f090176;

		@DimenRes
		public static final int x437 = 0x7f090177;

		@DimenRes
		public static final int x438 = 0x7f090178;

		@DimenRes
		public static final int x439 = 0x7f090179;

		@DimenRes
		public static final int x44 = 0x7f09017a;

		@DimenRes
		public static final int x440 = 0x7f09017b;

		@DimenRes
		public static final int x441 = 0x7f09017c;

		@DimenRes
		public static final int x442 = 0x7f09017d;

		@DimenRes
		public static final int x443 = 0x7f09017e;

		@DimenRes
		public static final int x444 = 0x7f09017f;

		@DimenRes
		public static final int x445 = 0x7f090180;

		@DimenRes
		public static final int x446 = 0x7f090181;

		@DimenRes
		public static final int x447 = 0x7f090182;

		@DimenRes
		public static final int x448 = 0x7f090183;

		@DimenRes
		public static final int x449 = 0x7f090184;

		@DimenRes
		public static final int x45 = 0x7f090185;

		@DimenRes
		public static final int x450 = 0x7f090186;

		@DimenRes
		public static final int x451 = 0x7f090187;

		@DimenRes
		public static final int x452 = 0x7f090188;

		@DimenRes
		public static final int x453 = 0x7f090189;

		@DimenRes
		public static final int x454 = 0x7f09018a;

		@DimenRes
		public static final int x455 = 0x7f09018b;

		@DimenRes
		public static final int x456 = 0x7f09018c;

		@DimenRes
		public static final int x457 = 0x7f09018d;

		@DimenRes
		public static final int x458 = 0x7f09018e;

		@DimenRes
		public static final int x459 = 0x7f09018f;

		@DimenRes
		public static final int x46 = 0x7f090190;

		@DimenRes
		public static final int x460 = 0x7f090191;

		@DimenRes
		public static final int x461 = 0x7f090192;

		@DimenRes
		public static final int x462 = 0x7f090193;

		@DimenRes
		public static final int x463 = 0x7f090194;

		@DimenRes
		public static final int x464 = 0x7f090195;

		@DimenRes
		public static final int x465 = 0x7f090196;

		@DimenRes
		public static final int x466 = 0x7f090197;

		@DimenRes
		public static final int x467 = 0x7f090198;

		@DimenRes
		public static final int x468 = 0x7f090199;

		@DimenRes
		public static final int x469 = 0x7f09019a;

		@DimenRes
		public static final int x47 = 0x7f09019b;

		@DimenRes
		public static final int x470 = 0x7f09019c;

		@DimenRes
		public static final int x471 = 0x7f09019d;

		@DimenRes
		public static final int x472 = 0x7f09019e;

		@DimenRes
		public static final int x473 = 0x7f09019f;

		@DimenRes
		public static final int x474 = 0x7f0901a0;

		@DimenRes
		public static final int x475 = 0x7f0901a1;

		@DimenRes
		public static final int x476 = 0x7f0901a2;

		@DimenRes
		public static final int x477 = 0x7f0901a3;

		@DimenRes
		public static final int x478 = 0x7f0901a4;

		@DimenRes
		public static final int x479 = 0x7f0901a5;

		@DimenRes
		public static final int x48 = 0x7f0901a6;

		@DimenRes
		public static final int x480 = 0x7f0901a7;

		@DimenRes
		public static final int x481 = 0x7f0901a8;

		@DimenRes
		public static final int x482 = 0x7f0901a9;

		@DimenRes
		public static final int x483 = 0x7f0901aa;

		@DimenRes
		public static final int x484 = 0x7f0901ab;

		@DimenRes
		public static final int x485 = 0x7f0901ac;

		@DimenRes
		public static final int x486 = 0x7f0901ad;

		@DimenRes
		public static final int x487 = 0x7f0901ae;

		@DimenRes
		public static final int x488 = 0x7f0901af;

		@DimenRes
		public static final int x489 = 0x7f0901b0;

		@DimenRes
		public static final int x49 = 0x7f0901b1;

		@DimenRes
		public static final int x490 = 0x7f0901b2;

		@DimenRes
		public static final int x491 = 0x7f0901b3;

		@DimenRes
		public static final int x492 = 0x7f0901b4;

		@DimenRes
		public static final int x493 = 0x7f0901b5;

		@DimenRes
		public static final int x494 = 0x7f0901b6;

		@DimenRes
		public static final int x495 = 0x7f0901b7;

		@DimenRes
		public static final int x496 = 0x7f0901b8;

		@DimenRes
		public static final int x497 = 0x7f0901b9;

		@DimenRes
		public static final int x498 = 0x7f0901ba;

		@DimenRes
		public static final int x499 = 0x7f0901bb;

		/**
		 * x5 follows x499 and precedes x50. Its value, 0x7f0901bc, is one above x499's 0x7f0901bb,
		 * which matches the step seen at x2, x3 and x4.
		 */
		@DimenRes
		public static final int x5 = 0x7f0901bc;

		@DimenRes
		public static final int x50 = 0x7f0901bd;

		@DimenRes
		public static final int x500 = 0x7f0901be;

		@DimenRes
		public static final int x501 = 0x7f0901bf;

		@DimenRes
		public static final int x502 = 0x7f0901c0;

		@DimenRes
		public static final int x503 = 0x7f0901c1;

		@DimenRes
		public static final int x504 = 0x7f0901c2;

		@DimenRes
		public static final int x505 = 0x7f0901c3;

		@DimenRes
		public static final int x506 = 0x7f0901c4;

		@DimenRes
		public static final int x507 = 0x7f0901c5;

		@DimenRes
		public static final int x508 = 0x7f0901c6;

		@DimenRes
		public static final int x509 = 0x7f0901c7;

		/**
		 * x51 falls between x509 and x510 because "51" sorts after "509" and before "510" as text.
		 * Its value, 0x7f0901c8, is one above x509's 0x7f0901c7, and x510 continues at 0x7f0901c9.
		 */
		@DimenRes
		public static final int x51 = 0x7f0901c8;

		@DimenRes
		public static final int x510 = 0x7f0901c9;

		@DimenRes
		public static final int x511 = 0x7f0901ca;

		@DimenRes
		public static final int x512 = 0x7f0901cb;

		@DimenRes
		public static final int x513 = 0x7f0901cc;

		@DimenRes
		public static final int x514 = 0x7f0901cd;

		@DimenRes
		public static final int x515 = 0x7f0901ce;

		@DimenRes
		public static final int x516 = 0x7f0901cf;

		@DimenRes
		public static final int x517 = 0x7f0901d0;

		@DimenRes
		public static final int x518 = 0x7f0901d1;

		@DimenRes
		public static final int x519 = 0x7f0901d2;

		@DimenRes
		public static final int x52 = 0x7f0901d3;

		@DimenRes
		public static final int x520 = 0x7f0901d4;

		@DimenRes
		public static final int x521 = 0x7f0901d5;

		@DimenRes
		public static final int x522 = 0x7f0901d6;

		@DimenRes
		public static final int x523 = 0x7f0901d7;

		@DimenRes
		public static final int x524 = 0x7f0901d8;

		@DimenRes
		public static final int x525 = 0x7f0901d9;

		@DimenRes
		public static final int x526 = 0x7f0901da;

		@DimenRes
		public static final int x527 = 0x7f0901db;

		@DimenRes
		public static final int x528 = 0x7f0901dc;

		@DimenRes
		public static final int x529 = 0x7f0901dd;

		/**
		 * x53 is the last two-digit name and falls between x529 and x530 by the same rule. Its
		 * value, 0x7f0901de, is one above x529's 0x7f0901dd, and x530 continues at 0x7f0901df.
		 */
		@DimenRes
		public static final int x53 = 0x7f0901de;

		@DimenRes
		public static final int x530 = 0x7f0901df;

		@DimenRes
		public static final int x531 = 0x7f0901e0;

		@DimenRes
		public static final int x532 = 0x7f0901e1;

		@DimenRes
		public static final int x533 = 0x7f0901e2;

		@DimenRes
		public static final int x534 = 0x7f0901e3;

		@DimenRes
		public static final int x535 = 0x7f0901e4;

		/**
		 * x536 holds the highest value here, 0x7f0901e5, even though names such as x6 through x19
		 * never appear. The text ordering puts x536 last, so the largest number lands on the field
		 * that sorts last rather than on the largest numeric suffix.
		 */
		@DimenRes
		public static final int x536 = 0x7f0901e5;

	};
}
