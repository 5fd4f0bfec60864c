package com.elnenor.kidscamera;

/**
 * Each field in this class is static final and initialised with an int literal, so it is a
 * compile-time constant. The compiler copies its value into every class that reads it, and a
 * changed value reaches a caller only when that caller is recompiled. Being constant expressions,
 * these fields can also be used as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Ids for dimension resources. There are 342 fields, and each value is exactly one more than
     * the field above it. They run from 2131300687 at yy_1458 to 2131301028 at yy_1765, and
     * 2131301028 - 2131300687 + 1 = 342. No two fields share a value, so each name resolves to its
     * own entry. Fields are ordered by comparing names as text, not as numbers. A new name
     * therefore belongs where it falls in that order, and every field after it would move up by
     * one.
     */
    public static final class dimen {

        /**
         * DimenRes marks the int as an id to be looked up, not a size in pixels. With it, lint can
         * flag a call that passes this field where another resource type is expected. It can also
         * flag a plain int passed where a dimension id is wanted. Every field below carries the
         * same annotation for the same reason.
         */
        @android.support.annotation.DimenRes
        public static final int yy_1458 = 2131300687;

        @android.support.annotation.DimenRes
        public static final int yy_1459 = 2131300688;

        /**
         * Text order puts yy_146 after yy_1459, because at the sixth character '6' is greater than
         * '5'. It comes before yy_1460 because it is a prefix of that name. So its value
         * 2131300689 sits between 2131300688 and 2131300690.
         */
        @android.support.annotation.DimenRes
        public static final int yy_146 = 2131300689;

        @android.support.annotation.DimenRes
        public static final int yy_1460 = 2131300690;

        @android.support.annotation.DimenRes
        public static final int yy_1461 = 2131300691;

        @android.support.annotation.DimenRes
        public static final int yy_1462 = 2131300692;

        @android.support.annotation.DimenRes
        public static final int yy_1463 = 2131300693;

        @android.support.annotation.DimenRes
        public static final int yy_1464 = 2131300694;

        @android.support.annotation.DimenRes
        public static final int yy_1465 = 2131300695;

        @android.support.annotation.DimenRes
        public static final int yy_1466 = 2131300696;

        @android.support.annotation.DimenRes
        public static final int yy_1467 = 2131300697;

        @android.support.annotation.DimenRes
        public static final int yy_1468 = 2131300698;

        @android.support.annotation.DimenRes
        public static final int yy_1469 = 2131300699;

        /**
         * By the same text ordering, yy_147 follows yy_1469 (2131300699) and precedes yy_1470
         * (2131300701), so it holds 2131300700.
         */
        @android.support.annotation.DimenRes
        public static final int yy_147 = 2131300700;

        @android.support.annotation.DimenRes
        public static final int yy_1470 = 2131300701;

        @android.support.annotation.DimenRes
        public static final int yy_1471 = 2131300702;

        @android.support.annotation.DimenRes
        public static final int yy_1472 = 2131300703;

        @android.support.annotation.DimenRes
        public static final int yy_1473 = 2131300704;

        @android.support.annotation.DimenRes
        public static final int yy_1474 = 2131300705;

        @android.support.annotation.DimenRes
        public static final int yy_1475 = 2131300706;

        @android.support.annotation.DimenRes
        public static final int yy_1476 = 2131300707;

        @android.support.annotation.DimenRes
        public static final int yy_1477 = 2131300708;

        @android.support.annotation.DimenRes
        public static final int yy_1478 = 2131300709;

        @android.support.annotation.DimenRes
        public static final int yy_1479 = 2131300710;

        @android.support.annotation.DimenRes
        public static final int yy_148 = 2131300711;

        @android.support.annotation.DimenRes
        public static final int yy_1480 = 2131300712;

        @android.support.annotation.DimenRes
        public static final int yy_1481 = 2131300713;

        @android.support.annotation.DimenRes
        public static final int yy_1482 = 2131300714;

        @android.support.annotation.DimenRes
        public static final int yy_1483 = 2131300715;

        @android.support.annotation.DimenRes
        public static final int yy_1484 = 2131300716;

        @android.support.annotation.DimenRes
        public static final int yy_1485 = 2131300717;

        @android.support.annotation.DimenRes
        public static final int yy_1486 = 2131300718;

        @android.support.annotation.DimenRes
        public static final int yy_1487 = 2131300719;

        @android.support.annotation.DimenRes
        public static final int yy_1488 = 2131300720;

        @android.support.annotation.DimenRes
        public static final int yy_1489 = 2131300721;

        @android.support.annotation.DimenRes
        public static final int yy_149 = 2131300722;

        @android.support.annotation.DimenRes
        public static final int yy_1490 = 2131300723;

        @android.support.annotation.DimenRes
        public static final int yy_1491 = 2131300724;

        @android.support.annotation.DimenRes
        public static final int yy_1492 = 2131300725;

        @android.support.annotation.DimenRes
        public static final int yy_1493 = 2131300726;

        @android.support.annotation.DimenRes
        public static final int yy_1494 = 2131300727;

        @android.support.annotation.DimenRes
        public static final int yy_1495 = 2131300728;

        @android.support.annotation.DimenRes
        public static final int yy_1496 = 2131300729;

        @android.support.annotation.DimenRes
        public static final int yy_1497 = 2131300730;

        @android.support.annotation.DimenRes
        public static final int yy_1498 = 2131300731;

        @android.support.annotation.DimenRes
        public static final int yy_1499 = 2131300732;

        /**
         * yy_15 follows yy_1499, because '5' is greater than '4' at the fifth character. It
         * precedes yy_150 because it is a prefix of it. So it holds 2131300733, one past
         * 2131300732.
         */
        @android.support.annotation.DimenRes
        public static final int yy_15 = 2131300733;

        /**
         * yy_150 comes straight after yy_15, the prefix it extends, and before yy_1500. That puts
         * its value at 2131300734.
         */
        @android.support.annotation.DimenRes
        public static final int yy_150 = 2131300734;

        @android.support.annotation.DimenRes
        public static final int yy_1500 = 2131300735;

        @android.support.annotation.DimenRes
        public static final int yy_1501 = 2131300736;

        @android.support.annotation.DimenRes
        public static final int yy_1502 = 2131300737;

        @android.support.annotation.DimenRes
        public static final int yy_1503 = 2131300738;

        @android.support.annotation.DimenRes
        public static final int yy_1504 = 2131300739;

        @android.support.annotation.DimenRes
        public static final int yy_1505 = 2131300740;

        @android.support.annotation.DimenRes
        public static final int yy_1506 = 2131300741;

        @android.support.annotation.DimenRes
        public static final int yy_1507 = 2131300742;

        @android.support.annotation.DimenRes
        public static final int yy_1508 = 2131300743;

        @android.support.annotation.DimenRes
        public static final int yy_1509 = 2131300744;

        @android.support.annotation.DimenRes
        public static final int yy_151 = 2131300745;

        @android.support.annotation.DimenRes
        public static final int yy_1510 = 2131300746;

        @android.support.annotation.DimenRes
        public static final int yy_1511 = 2131300747;

        @android.support.annotation.DimenRes
        public static final int yy_1512 = 2131300748;

        @android.support.annotation.DimenRes
        public static final int yy_1513 = 2131300749;

        @android.support.annotation.DimenRes
        public static final int yy_1514 = 2131300750;

        @android.support.annotation.DimenRes
        public static final int yy_1515 = 2131300751;

        @android.support.annotation.DimenRes
        public static final int yy_1516 = 2131300752;

        @android.support.annotation.DimenRes
        public static final int yy_1517 = 2131300753;

        @android.support.annotation.DimenRes
        public static final int yy_1518 = 2131300754;

        @android.support.annotation.DimenRes
        public static final int yy_1519 = 2131300755;

        @android.support.annotation.DimenRes
        public static final int yy_152 = 2131300756;

        @android.support.annotation.DimenRes
        public static final int yy_1520 = 2131300757;

        @android.support.annotation.DimenRes
        public static final int yy_1521 = 2131300758;

        @android.support.annotation.DimenRes
        public static final int yy_1522 = 2131300759;

        @android.support.annotation.DimenRes
        public static final int yy_1523 = 2131300760;

        @android.support.annotation.DimenRes
        public static final int yy_1524 = 2131300761;

        @android.support.annotation.DimenRes
        public static final int yy_1525 = 2131300762;

        @android.support.annotation.DimenRes
        public static final int yy_1526 = 2131300763;

        @android.support.annotation.DimenRes
        public static final int yy_1527 = 2131300764;

        @android.support.annotation.DimenRes
        public static final int yy_1528 = 2131300765;

        @android.support.annotation.DimenRes
        public static final int yy_1529 = 2131300766;

        @android.support.annotation.DimenRes
        public static final int yy_153 = 2131300767;

        @android.support.annotation.DimenRes
        public static final int yy_1530 = 2131300768;

        @android.support.annotation.DimenRes
        public static final int yy_1531 = 2131300769;

        @android.support.annotation.DimenRes
        public static final int yy_1532 = 2131300770;

        @android.support.annotation.DimenRes
        public static final int yy_1533 = 2131300771;

        @android.support.annotation.DimenRes
        public static final int yy_1534 = 2131300772;

        @android.support.annotation.DimenRes
        public static final int yy_1535 = 2131300773;

        @android.support.annotation.DimenRes
        public static final int yy_1536 = 2131300774;

        @android.support.annotation.DimenRes
        public static final int yy_1537 = 2131300775;

        @android.support.annotation.DimenRes
        public static final int yy_1538 = 2131300776;

        @android.support.annotation.DimenRes
        public static final int yy_1539 = 2131300777;

        @android.support.annotation.DimenRes
        public static final int yy_154 = 2131300778;

        @android.support.annotation.DimenRes
        public static final int yy_1540 = 2131300779;

        @android.support.annotation.DimenRes
        public static final int yy_1541 = 2131300780;

        @android.support.annotation.DimenRes
        public static final int yy_1542 = 2131300781;

        @android.support.annotation.DimenRes
        public static final int yy_1543 = 2131300782;

        @android.support.annotation.DimenRes
        public static final int yy_1544 = 2131300783;

        @android.support.annotation.DimenRes
        public static final int yy_1545 = 2131300784;

        @android.support.annotation.DimenRes
        public static final int yy_1546 = 2131300785;

        @android.support.annotation.DimenRes
        public static final int yy_1547 = 2131300786;

        @android.support.annotation.DimenRes
        public static final int yy_1548 = 2131300787;

        @android.support.annotation.DimenRes
        public static final int yy_1549 = 2131300788;

        @android.support.annotation.DimenRes
        public static final int yy_155 = 2131300789;

        @android.support.annotation.DimenRes
        public static final int yy_1550 = 2131300790;

        @android.support.annotation.DimenRes
        public static final int yy_1551 = 2131300791;

        @android.support.annotation.DimenRes
        public static final int yy_1552 = 2131300792;

        @android.support.annotation.DimenRes
        public static final int yy_1553 = 2131300793;

        @android.support.annotation.DimenRes
        public static final int yy_1554 = 2131300794;

        @android.support.annotation.DimenRes
        public static final int yy_1555 = 2131300795;

        @android.support.annotation.DimenRes
        public static final int yy_1556 = 2131300796;

        @android.support.annotation.DimenRes
        public static final int yy_1557 = 2131300797;

        @android.support.annotation.DimenRes
        public static final int yy_1558 = 2131300798;

        @android.support.annotation.DimenRes
        public static final int yy_1559 = 2131300799;

        @android.support.annotation.DimenRes
        public static final int yy_156 = 2131300800;

        @android.support.annotation.DimenRes
        public static final int yy_1560 = 2131300801;

        @android.support.annotation.DimenRes
        public static final int yy_1561 = 2131300802;

        @android.support.annotation.DimenRes
        public static final int yy_1562 = 2131300803;

        @android.support.annotation.DimenRes
        public static final int yy_1563 = 2131300804;

        @android.support.annotation.DimenRes
        public static final int yy_1564 = 2131300805;

        @android.support.annotation.DimenRes
        public static final int yy_1565 = 2131300806;

        @android.support.annotation.DimenRes
        public static final int yy_1566 = 2131300807;

        @android.support.annotation.DimenRes
        public static final int yy_1567 = 2131300808;

        @android.support.annotation.DimenRes
        public static final int yy_1568 = 2131300809;

        @android.support.annotation.DimenRes
        public static final int yy_1569 = 2131300810;

        @android.support.annotation.DimenRes
        public static final int yy_157 = 2131300811;

        @android.support.annotation.DimenRes
        public static final int yy_1570 = 2131300812;

        @android.support.annotation.DimenRes
        public static final int yy_1571 = 2131300813;

        @android.support.annotation.DimenRes
        public static final int yy_1572 = 2131300814;

        @android.support.annotation.DimenRes
        public static final int yy_1573 = 2131300815;

        @android.support.annotation.DimenRes
        public static final int yy_1574 = 2131300816;

        @android.support.annotation.DimenRes
        public static final int yy_1575 = 2131300817;

        @android.support.annotation.DimenRes
        public static final int yy_1576 = 2131300818;

        @android.support.annotation.DimenRes
        public static final int yy_1577 = 2131300819;

        @android.support.annotation.DimenRes
        public static final int yy_1578 = 2131300820;

        @android.support.annotation.DimenRes
        public static final int yy_1579 = 2131300821;

        @android.support.annotation.DimenRes
        public static final int yy_158 = 2131300822;

        @android.support.annotation.DimenRes
        public static final int yy_1580 = 2131300823;

        @android.support.annotation.DimenRes
        public static final int yy_1581 = 2131300824;

        @android.support.annotation.DimenRes
        public static final int yy_1582 = 2131300825;

        @android.support.annotation.DimenRes
        public static final int yy_1583 = 2131300826;

        @android.support.annotation.DimenRes
        public static final int yy_1584 = 2131300827;

        @android.support.annotation.DimenRes
        public static final int yy_1585 = 2131300828;

        @android.support.annotation.DimenRes
        public static final int yy_1586 = 2131300829;

        @android.support.annotation.DimenRes
        public static final int yy_1587 = 2131300830;

        @android.support.annotation.DimenRes
        public static final int yy_1588 = 2131300831;

        @android.support.annotation.DimenRes
        public static final int yy_1589 = 2131300832;

        @android.support.annotation.DimenRes
        public static final int yy_159 = 2131300833;

        @android.support.annotation.DimenRes
        public static final int yy_1590 = 2131300834;

        @android.support.annotation.DimenRes
        public static final int yy_1591 = 2131300835;

        @android.support.annotation.DimenRes
        public static final int yy_1592 = 2131300836;

        @android.support.annotation.DimenRes
        public static final int yy_1593 = 2131300837;

        @android.support.annotation.DimenRes
        public static final int yy_1594 = 2131300838;

        @android.support.annotation.DimenRes
        public static final int yy_1595 = 2131300839;

        @android.support.annotation.DimenRes
        public static final int yy_1596 = 2131300840;

        @android.support.annotation.DimenRes
        public static final int yy_1597 = 2131300841;

        @android.support.annotation.DimenRes
        public static final int yy_1598 = 2131300842;

        @android.support.annotation.DimenRes
        public static final int yy_1599 = 2131300843;

        /**
         * yy_16 follows yy_1599 (2131300843) and precedes yy_160. It holds 2131300844, the same
         * pattern as yy_15 one hundred names earlier.
         */
        @android.support.annotation.DimenRes
        public static final int yy_16 = 2131300844;

        @android.support.annotation.DimenRes
        public static final int yy_160 = 2131300845;

        @android.support.annotation.DimenRes
        public static final int yy_1600 = 2131300846;

        @android.support.annotation.DimenRes
        public static final int yy_1601 = 2131300847;

        @android.support.annotation.DimenRes
        public static final int yy_1602 = 2131300848;

        @android.support.annotation.DimenRes
        public static final int yy_1603 = 2131300849;

        @android.support.annotation.DimenRes
        public static final int yy_1604 = 2131300850;

        @android.support.annotation.DimenRes
        public static final int yy_1605 = 2131300851;

        @android.support.annotation.DimenRes
        public static final int yy_1606 = 2131300852;

        @android.support.annotation.DimenRes
        public static final int yy_1607 = 2131300853;

        @android.support.annotation.DimenRes
        public static final int yy_1608 = 2131300854;

        @android.support.annotation.DimenRes
        public static final int yy_1609 = 2131300855;

        @android.support.annotation.DimenRes
        public static final int yy_161 = 2131300856;

        @android.support.annotation.DimenRes
        public static final int yy_1610 = 2131300857;

        @android.support.annotation.DimenRes
        public static final int yy_1611 = 2131300858;

        @android.support.annotation.DimenRes
        public static final int yy_1612 = 2131300859;

        @android.support.annotation.DimenRes
        public static final int yy_1613 = 2131300860;

        @android.support.annotation.DimenRes
        public static final int yy_1614 = 2131300861;

        @android.support.annotation.DimenRes
        public static final int yy_1615 = 2131300862;

        @android.support.annotation.DimenRes
        public static final int yy_1616 = 2131300863;

        @android.support.annotation.DimenRes
        public static final int yy_1617 = 2131300864;

        @android.support.annotation.DimenRes
        public static final int yy_1618 = 2131300865;

        @android.support.annotation.DimenRes
        public static final int yy_1619 = 2131300866;

        @android.support.annotation.DimenRes
        public static final int yy_162 = 2131300867;

        @android.support.annotation.DimenRes
        public static final int yy_1620 = 2131300868;

        @android.support.annotation.DimenRes
        public static final int yy_1621 = 2131300869;

        @android.support.annotation.DimenRes
        public static final int yy_1622 = 2131300870;

        @android.support.annotation.DimenRes
        public static final int yy_1623 = 2131300871;

        @android.support.annotation.DimenRes
        public static final int yy_1624 = 2131300872;

        @android.support.annotation.DimenRes
        public static final int yy_1625 = 2131300873;

        @android.support.annotation.DimenRes
        public static final int yy_1626 = 2131300874;

        @android.support.annotation.DimenRes
        public static final int yy_1627 = 2131300875;

        @android.support.annotation.DimenRes
        public static final int yy_1628 = 2131300876;

        @android.support.annotation.DimenRes
        public static final int yy_1629 = 2131300877;

        @android.support.annotation.DimenRes
        public static final int yy_163 = 2131300878;

        @android.support.annotation.DimenRes
        public static final int yy_1630 = 2131300879;

        @android.support.annotation.DimenRes
        public static final int yy_1631 = 2131300880;

        @android.support.annotation.DimenRes
        public static final int yy_1632 = 2131300881;

        @android.support.annotation.DimenRes
        public static final int yy_1633 = 2131300882;

        @android.support.annotation.DimenRes
        public static final int yy_1634 = 2131300883;

        @android.support.annotation.DimenRes
        public static final int yy_1635 = 2131300884;

        @android.support.annotation.DimenRes
        public static final int yy_1636 = 2131300885;

        @android.support.annotation.DimenRes
        public static final int yy_1637 = 2131300886;

        @android.support.annotation.DimenRes
        public static final int yy_1638 = 2131300887;

        @android.support.annotation.DimenRes
        public static final int yy_1639 = 2131300888;

        @android.support.annotation.DimenRes
        public static final int yy_164 = 2131300889;

        @android.support.annotation.DimenRes
        public static final int yy_1640 = 2131300890;

        @android.support.annotation.DimenRes
        public static final int yy_1641 = 2131300891;

        @android.support.annotation.DimenRes
        public static final int yy_1642 = 2131300892;

        @android.support.annotation.DimenRes
        public static final int yy_1643 = 2131300893;

        @android.support.annotation.DimenRes
        public static final int yy_1644 = 2131300894;

        @android.support.annotation.DimenRes
        public static final int yy_1645 = 2131300895;

        @android.support.annotation.DimenRes
        public static final int yy_1646 = 2131300896;

        @android.support.annotation.DimenRes
        public static final int yy_1647 = 2131300897;

        @android.support.annotation.DimenRes
        public static final int yy_1648 = 2131300898;

        @android.support.annotation.DimenRes
        public static final int yy_1649 = 2131300899;

        @android.support.annotation.DimenRes
        public static final int yy_165 = 2131300900;

        @android.support.annotation.DimenRes
        public static final int yy_1650 = 2131300901;

        @android.support.annotation.DimenRes
        public static final int yy_1651 = 2131300902;

        @android.support.annotation.DimenRes
        public static final int yy_1652 = 2131300903;

        @android.support.annotation.DimenRes
        public static final int yy_1653 = 2131300904;

        @android.support.annotation.DimenRes
        public static final int yy_1654 = 2131300905;

        @android.support.annotation.DimenRes
        public static final int yy_1655 = 2131300906;

        @android.support.annotation.DimenRes
        public static final int yy_1656 = 2131300907;

        @android.support.annotation.DimenRes
        public static final int yy_1657 = 2131300908;

        @android.support.annotation.DimenRes
        public static final int yy_1658 = 2131300909;

        @android.support.annotation.DimenRes
        public static final int yy_1659 = 2131300910;

        @android.support.annotation.DimenRes
        public static final int yy_166 = 2131300911;

        @android.support.annotation.DimenRes
        public static final int yy_1660 = 2131300912;

        @android.support.annotation.DimenRes
        public static final int yy_1661 = 2131300913;

        @android.support.annotation.DimenRes
        public static final int yy_1662 = 2131300914;

        @android.support.annotation.DimenRes
        public static final int yy_1663 = 2131300915;

        @android.support.annotation.DimenRes
        public static final int yy_1664 = 2131300916;

        @android.support.annotation.DimenRes
        public static final int yy_1665 = 2131300917;

        @android.support.annotation.DimenRes
        public static final int yy_1666 = 2131300918;

        @android.support.annotation.DimenRes
        public static final int yy_1667 = 2131300919;

        @android.support.annotation.DimenRes
        public static final int yy_1668 = 2131300920;

        @android.support.annotation.DimenRes
        public static final int yy_1669 = 2131300921;

        @android.support.annotation.DimenRes
        public static final int yy_167 = 2131300922;

        @android.support.annotation.DimenRes
        public static final int yy_1670 = 2131300923;

        @android.support.annotation.DimenRes
        public static final int yy_1671 = 2131300924;

        @android.support.annotation.DimenRes
        public static final int yy_1672 = 2131300925;

        @android.support.annotation.DimenRes
        public static final int yy_1673 = 2131300926;

        @android.support.annotation.DimenRes
        public static final int yy_1674 = 2131300927;

        @android.support.annotation.DimenRes
        public static final int yy_1675 = 2131300928;

        @android.support.annotation.DimenRes
        public static final int yy_1676 = 2131300929;

        @android.support.annotation.DimenRes
        public static final int yy_1677 = 2131300930;

        @android.support.annotation.DimenRes
        public static final int yy_1678 = 2131300931;

        @android.support.annotation.DimenRes
        public static final int yy_1679 = 2131300932;

        @android.support.annotation.DimenRes
        public static final int yy_168 = 2131300933;

        @android.support.annotation.DimenRes
        public static final int yy_1680 = 2131300934;

        @android.support.annotation.DimenRes
        public static final int yy_1681 = 2131300935;

        @android.support.annotation.DimenRes
        public static final int yy_1682 = 2131300936;

        @android.support.annotation.DimenRes
        public static final int yy_1683 = 2131300937;

        @android.support.annotation.DimenRes
        public static final int yy_1684 = 2131300938;

        @android.support.annotation.DimenRes
        public static final int yy_1685 = 2131300939;

        @android.support.annotation.DimenRes
        public static final int yy_1686 = 2131300940;

        @android.support.annotation.DimenRes
        public static final int yy_1687 = 2131300941;

        @android.support.annotation.DimenRes
        public static final int yy_1688 = 2131300942;

        @android.support.annotation.DimenRes
        public static final int yy_1689 = 2131300943;

        @android.support.annotation.DimenRes
        public static final int yy_169 = 2131300944;

        @android.support.annotation.DimenRes
        public static final int yy_1690 = 2131300945;

        @android.support.annotation.DimenRes
        public static final int yy_1691 = 2131300946;

        @android.support.annotation.DimenRes
        public static final int yy_1692 = 2131300947;

        @android.support.annotation.DimenRes
        public static final int yy_1693 = 2131300948;

        @android.support.annotation.DimenRes
        public static final int yy_1694 = 2131300949;

        @android.support.annotation.DimenRes
        public static final int yy_1695 = 2131300950;

        @android.support.annotation.DimenRes
        public static final int yy_1696 = 2131300951;

        @android.support.annotation.DimenRes
        public static final int yy_1697 = 2131300952;

        @android.support.annotation.DimenRes
        public static final int yy_1698 = 2131300953;

        @android.support.annotation.DimenRes
        public static final int yy_1699 = 2131300954;

        /**
         * yy_17 follows yy_1699 (2131300954) and precedes yy_170, so it holds 2131300955. Between
         * yy_16 and yy_17 lie 111 values (2131300955 - 2131300844): the ten names yy_160 to yy_169
         * and the hundred names yy_1600 to yy_1699, plus one for yy_17 itself.
         */
        @android.support.annotation.DimenRes
        public static final int yy_17 = 2131300955;

        @android.support.annotation.DimenRes
        public static final int yy_170 = 2131300956;

        @android.support.annotation.DimenRes
        public static final int yy_1700 = 2131300957;

        @android.support.annotation.DimenRes
        public static final int yy_1701 = 2131300958;

        @android.support.annotation.DimenRes
        public static final int yy_1702 = 2131300959;

        @android.support.annotation.DimenRes
        public static final int yy_1703 = 2131300960;

        @android.support.annotation.DimenRes
        public static final int yy_1704 = 2131300961;

        @android.support.annotation.DimenRes
        public static final int yy_1705 = 2131300962;

        @android.support.annotation.DimenRes
        public static final int yy_1706 = 2131300963;

        @android.support.annotation.DimenRes
        public static final int yy_1707 = 2131300964;

        @android.support.annotation.DimenRes
        public static final int yy_1708 = 2131300965;

        @android.support.annotation.DimenRes
        public static final int yy_1709 = 2131300966;

        @android.support.annotation.DimenRes
        public static final int yy_171 = 2131300967;

        @android.support.annotation.DimenRes
        public static final int yy_1710 = 2131300968;

        @android.support.annotation.DimenRes
        public static final int yy_1711 = 2131300969;

        @android.support.annotation.DimenRes
        public static final int yy_1712 = 2131300970;

        @android.support.annotation.DimenRes
        public static final int yy_1713 = 2131300971;

        @android.support.annotation.DimenRes
        public static final int yy_1714 = 2131300972;

        @android.support.annotation.DimenRes
        public static final int yy_1715 = 2131300973;

        @android.support.annotation.DimenRes
        public static final int yy_1716 = 2131300974;

        @android.support.annotation.DimenRes
        public static final int yy_1717 = 2131300975;

        @android.support.annotation.DimenRes
        public static final int yy_1718 = 2131300976;

        @android.support.annotation.DimenRes
        public static final int yy_1719 = 2131300977;

        @android.support.annotation.DimenRes
        public static final int yy_172 = 2131300978;

        @android.support.annotation.DimenRes
        public static final int yy_1720 = 2131300979;

        @android.support.annotation.DimenRes
        public static final int yy_1721 = 2131300980;

        @android.support.annotation.DimenRes
        public static final int yy_1722 = 2131300981;

        @android.support.annotation.DimenRes
        public static final int yy_1723 = 2131300982;

        @android.support.annotation.DimenRes
        public static final int yy_1724 = 2131300983;

        @android.support.annotation.DimenRes
        public static final int yy_1725 = 2131300984;

        @android.support.annotation.DimenRes
        public static final int yy_1726 = 2131300985;

        @android.support.annotation.DimenRes
        public static final int yy_1727 = 2131300986;

        @android.support.annotation.DimenRes
        public static final int yy_1728 = 2131300987;

        @android.support.annotation.DimenRes
        public static final int yy_1729 = 2131300988;

        @android.support.annotation.DimenRes
        public static final int yy_173 = 2131300989;

        @android.support.annotation.DimenRes
        public static final int yy_1730 = 2131300990;

        @android.support.annotation.DimenRes
        public static final int yy_1731 = 2131300991;

        @android.support.annotation.DimenRes
        public static final int yy_1732 = 2131300992;

        @android.support.annotation.DimenRes
        public static final int yy_1733 = 2131300993;

        @android.support.annotation.DimenRes
        public static final int yy_1734 = 2131300994;

        @android.support.annotation.DimenRes
        public static final int yy_1735 = 2131300995;

        @android.support.annotation.DimenRes
        public static final int yy_1736 = 2131300996;

        @android.support.annotation.DimenRes
        public static final int yy_1737 = 2131300997;

        @android.support.annotation.DimenRes
        public static final int yy_1738 = 2131300998;

        @android.support.annotation.DimenRes
        public static final int yy_1739 = 2131300999;

        @android.support.annotation.DimenRes
        public static final int yy_174 = 2131301000;

        @android.support.annotation.DimenRes
        public static final int yy_1740 = 2131301001;

        @android.support.annotation.DimenRes
        public static final int yy_1741 = 2131301002;

        @android.support.annotation.DimenRes
        public static final int yy_1742 = 2131301003;

        @android.support.annotation.DimenRes
        public static final int yy_1743 = 2131301004;

        @android.support.annotation.DimenRes
        public static final int yy_1744 = 2131301005;

        @android.support.annotation.DimenRes
        public static final int yy_1745 = 2131301006;

        @android.support.annotation.DimenRes
        public static final int yy_1746 = 2131301007;

        @android.support.annotation.DimenRes
        public static final int yy_1747 = 2131301008;

        @android.support.annotation.DimenRes
        public static final int yy_1748 = 2131301009;

        @android.support.annotation.DimenRes
        public static final int yy_1749 = 2131301010;

        @android.support.annotation.DimenRes
        public static final int yy_175 = 2131301011;

        @android.support.annotation.DimenRes
        public static final int yy_1750 = 2131301012;

        @android.support.annotation.DimenRes
        public static final int yy_1751 = 2131301013;

        @android.support.annotation.DimenRes
        public static final int yy_1752 = 2131301014;

        @android.support.annotation.DimenRes
        public static final int yy_1753 = 2131301015;

        @android.support.annotation.DimenRes
        public static final int yy_1754 = 2131301016;

        @android.support.annotation.DimenRes
        public static final int yy_1755 = 2131301017;

        @android.support.annotation.DimenRes
        public static final int yy_1756 = 2131301018;

        @android.support.annotation.DimenRes
        public static final int yy_1757 = 2131301019;

        @android.support.annotation.DimenRes
        public static final int yy_1758 = 2131301020;

        @android.support.annotation.DimenRes
        public static final int yy_1759 = 2131301021;

        @android.support.annotation.DimenRes
        public static final int yy_176 = 2131301022;

        @android.support.annotation.DimenRes
        public static final int yy_1760 = 2131301023;

        @android.support.annotation.DimenRes
        public static final int yy_1761 = 2131301024;

        @android.support.annotation.DimenRes
        public static final int yy_1762 = 2131301025;

        @android.support.annotation.DimenRes
        public static final int yy_1763 = 2131301026;

        @android.support.annotation.DimenRes
        public static final int yy_1764 = 2131301027;

        /**
         * yy_1765 is the last field and holds the highest value, 2131301028. A name that sorts
         * after it would take 2131301029, keeping the one-step sequence unbroken.
         */
        @android.support.annotation.DimenRes
        public static final int yy_1765 = 2131301028;
    }
}
