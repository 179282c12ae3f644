package cn.melsavio.libraries;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Resource identifier constants.
 */
public final class R2 {
  /**
   * Each color id is one more than the one before, from 1582 to 1872 with no gaps or repeats, so
   * the 291 names map to 291 distinct values. The names run in case-sensitive ASCII order, not
   * alphabetical or numeric order. Digits sort first, then uppercase, then underscore, then
   * lowercase. Keep both rules if an entry is added or moved, or later ids will collide or fall
   * out of sequence.
   */
  public static final class color {
    @ColorRes
    public static final int Red_700 = 1582;

    /**
     * A leading underscore (95) places this between uppercase names and lowercase names.
     */
    @ColorRes
    public static final int __picker_item_photo_border_n = 1583;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1584;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1585;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1586;

    @ColorRes
    public static final int abc_btn_colored_text_material = 1587;

    @ColorRes
    public static final int abc_color_highlight_material = 1588;

    @ColorRes
    public static final int abc_decor_view_status_guard = 1589;

    @ColorRes
    public static final int abc_decor_view_status_guard_light = 1590;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 1591;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 1592;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 1593;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 1594;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 1595;

    @ColorRes
    public static final int abc_primary_text_material_dark = 1596;

    @ColorRes
    public static final int abc_primary_text_material_light = 1597;

    @ColorRes
    public static final int abc_search_url_text = 1598;

    @ColorRes
    public static final int abc_search_url_text_normal = 1599;

    @ColorRes
    public static final int abc_search_url_text_pressed = 1600;

    @ColorRes
    public static final int abc_search_url_text_selected = 1601;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 1602;

    @ColorRes
    public static final int abc_secondary_text_material_light = 1603;

    @ColorRes
    public static final int abc_tint_btn_checkable = 1604;

    @ColorRes
    public static final int abc_tint_default = 1605;

    @ColorRes
    public static final int abc_tint_edittext = 1606;

    @ColorRes
    public static final int abc_tint_seek_thumb = 1607;

    @ColorRes
    public static final int abc_tint_spinner = 1608;

    @ColorRes
    public static final int abc_tint_switch_track = 1609;

    @ColorRes
    public static final int accent_material_dark = 1610;

    @ColorRes
    public static final int accent_material_light = 1611;

    @ColorRes
    public static final int androidx_core_ripple_material_light = 1612;

    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 1613;

    @ColorRes
    public static final int app_bg = 1614;

    @ColorRes
    public static final int background_floating_material_dark = 1615;

    @ColorRes
    public static final int background_floating_material_light = 1616;

    @ColorRes
    public static final int background_material_dark = 1617;

    @ColorRes
    public static final int background_material_light = 1618;

    @ColorRes
    public static final int black = 1619;

    /**
     * In string order black120 precedes black180, black200 and black30, so the digits in these
     * names do not follow id order.
     */
    @ColorRes
    public static final int black120 = 1620;

    @ColorRes
    public static final int black180 = 1621;

    @ColorRes
    public static final int black200 = 1622;

    /**
     * black30 comes after black200 because '3' sorts above '2'.
     */
    @ColorRes
    public static final int black30 = 1623;

    @ColorRes
    public static final int black80 = 1624;

    @ColorRes
    public static final int blue_normal = 1625;

    @ColorRes
    public static final int blue_pressed = 1626;

    @ColorRes
    public static final int bottom_container_bg = 1627;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 1628;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 1629;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 1630;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 1631;

    @ColorRes
    public static final int bright_foreground_material_dark = 1632;

    @ColorRes
    public static final int bright_foreground_material_light = 1633;

    @ColorRes
    public static final int btn_down2 = 1634;

    @ColorRes
    public static final int button_material_dark = 1635;

    @ColorRes
    public static final int button_material_light = 1636;

    /**
     * This name is compared character by character like the others, so it falls between
     * button_material_light and call_notification_answer_color.
     */
    @ColorRes
    public static final int c4c4c4 = 1637;

    @ColorRes
    public static final int call_notification_answer_color = 1638;

    @ColorRes
    public static final int call_notification_decline_color = 1639;

    @ColorRes
    public static final int cardview_dark_background = 1640;

    @ColorRes
    public static final int cardview_light_background = 1641;

    @ColorRes
    public static final int cardview_shadow_end_color = 1642;

    @ColorRes
    public static final int cardview_shadow_start_color = 1643;

    /**
     * cccccc follows cardview_shadow_start_color because 'c' (99) sorts above 'a' (97) in the
     * second character.
     */
    @ColorRes
    public static final int cccccc = 1644;

    @ColorRes
    public static final int checkbox_themeable_attribute_color = 1645;

    @ColorRes
    public static final int close_account = 1646;

    @ColorRes
    public static final int close_account_success = 1647;

    @ColorRes
    public static final int colorControlActivated = 1648;

    @ColorRes
    public static final int colorPrimary = 1649;

    @ColorRes
    public static final int colorPrimaryDark = 1650;

    /**
     * From here to color_ffc03f the order is set by the characters after "color_". Digits sort
     * before letters, and any uppercase letter sorts before any lowercase one. Upper- and
     * lowercase spellings are kept as separate names.
     */
    @ColorRes
    public static final int color_111111 = 1651;

    @ColorRes
    public static final int color_151515 = 1652;

    @ColorRes
    public static final int color_1795ff = 1653;

    @ColorRes
    public static final int color_199CD5 = 1654;

    @ColorRes
    public static final int color_222222 = 1655;

    @ColorRes
    public static final int color_232323 = 1656;

    @ColorRes
    public static final int color_353938 = 1657;

    @ColorRes
    public static final int color_41c762 = 1658;

    @ColorRes
    public static final int color_60666C = 1659;

    @ColorRes
    public static final int color_686eff = 1660;

    @ColorRes
    public static final int color_75440d = 1661;

    @ColorRes
    public static final int color_797979 = 1662;

    @ColorRes
    public static final int color_7a532a = 1663;

    @ColorRes
    public static final int color_7d7d7d = 1664;

    @ColorRes
    public static final int color_9A9A9A = 1665;

    @ColorRes
    public static final int color_9b9b9b = 1666;

    /**
     * color_A25707 = 1667 follows color_9b9b9b = 1666 because '9' (57) sorts below 'A' (65).
     */
    @ColorRes
    public static final int color_A25707 = 1667;

    @ColorRes
    public static final int color_F14A5E = 1668;

    @ColorRes
    public static final int color_F7F7F7 = 1669;

    @ColorRes
    public static final int color_F99412 = 1670;

    @ColorRes
    public static final int color_FE6600 = 1671;

    @ColorRes
    public static final int color_FF2323 = 1672;

    @ColorRes
    public static final int color_FF7E11 = 1673;

    @ColorRes
    public static final int color_FF8A00 = 1674;

    @ColorRes
    public static final int color_FF9331 = 1675;

    /**
     * color_b2b2b2 = 1676 follows color_FF9331 = 1675 because every uppercase letter sorts below
     * lowercase 'b'. The order ignores the hex value the name spells.
     */
    @ColorRes
    public static final int color_b2b2b2 = 1676;

    @ColorRes
    public static final int color_b8b8b8 = 1677;

    @ColorRes
    public static final int color_c1c1c1 = 1678;

    @ColorRes
    public static final int color_d8d8d8 = 1679;

    @ColorRes
    public static final int color_dadada = 1680;

    @ColorRes
    public static final int color_e5e1ea = 1681;

    @ColorRes
    public static final int color_e7e7e7 = 1682;

    @ColorRes
    public static final int color_ed8733 = 1683;

    @ColorRes
    public static final int color_f00000 = 1684;

    @ColorRes
    public static final int color_f4f4f4 = 1685;

    @ColorRes
    public static final int color_f8f8f8 = 1686;

    @ColorRes
    public static final int color_fb455b = 1687;

    @ColorRes
    public static final int color_fb7e24 = 1688;

    @ColorRes
    public static final int color_ff0000 = 1689;

    @ColorRes
    public static final int color_ff2424 = 1690;

    @ColorRes
    public static final int color_ff303e = 1691;

    @ColorRes
    public static final int color_ff4614 = 1692;

    @ColorRes
    public static final int color_ff641d = 1693;

    @ColorRes
    public static final int color_ff9000 = 1694;

    @ColorRes
    public static final int color_ffae00 = 1695;

    @ColorRes
    public static final int color_ffc03f = 1696;

    /**
     * Names after the hex block start with a lowercase letter, so they follow all digit and
     * uppercase suffixes.
     */
    @ColorRes
    public static final int color_gradient_end = 1697;

    @ColorRes
    public static final int color_gradient_start = 1698;

    @ColorRes
    public static final int color_orange = 1699;

    @ColorRes
    public static final int common_google_signin_btn_text_dark = 1700;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 1701;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 1702;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 1703;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 1704;

    @ColorRes
    public static final int common_google_signin_btn_text_light = 1705;

    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 1706;

    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 1707;

    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 1708;

    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 1709;

    @ColorRes
    public static final int common_google_signin_btn_tint = 1710;

    @ColorRes
    public static final int darker_gray = 1711;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1712;

    @ColorRes
    public static final int design_box_stroke_color = 1713;

    @ColorRes
    public static final int design_dark_default_color_background = 1714;

    @ColorRes
    public static final int design_dark_default_color_error = 1715;

    @ColorRes
    public static final int design_dark_default_color_on_background = 1716;

    @ColorRes
    public static final int design_dark_default_color_on_error = 1717;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 1718;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 1719;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 1720;

    @ColorRes
    public static final int design_dark_default_color_primary = 1721;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 1722;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 1723;

    @ColorRes
    public static final int design_dark_default_color_secondary = 1724;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1725;

    @ColorRes
    public static final int design_dark_default_color_surface = 1726;

    @ColorRes
    public static final int design_default_color_background = 1727;

    @ColorRes
    public static final int design_default_color_error = 1728;

    @ColorRes
    public static final int design_default_color_on_background = 1729;

    @ColorRes
    public static final int design_default_color_on_error = 1730;

    @ColorRes
    public static final int design_default_color_on_primary = 1731;

    @ColorRes
    public static final int design_default_color_on_secondary = 1732;

    @ColorRes
    public static final int design_default_color_on_surface = 1733;

    @ColorRes
    public static final int design_default_color_primary = 1734;

    @ColorRes
    public static final int design_default_color_primary_dark = 1735;

    @ColorRes
    public static final int design_default_color_primary_variant = 1736;

    @ColorRes
    public static final int design_default_color_secondary = 1737;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1738;

    @ColorRes
    public static final int design_default_color_surface = 1739;

    @ColorRes
    public static final int design_error = 1740;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1741;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1742;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1743;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1744;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1745;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1746;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1747;

    @ColorRes
    public static final int design_icon_tint = 1748;

    @ColorRes
    public static final int design_snackbar_background_color = 1749;

    @ColorRes
    public static final int design_tint_password_toggle = 1750;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1751;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1752;

    @ColorRes
    public static final int dim_foreground_material_dark = 1753;

    @ColorRes
    public static final int dim_foreground_material_light = 1754;

    @ColorRes
    public static final int error_color_material = 1755;

    @ColorRes
    public static final int error_color_material_dark = 1756;

    @ColorRes
    public static final int error_color_material_light = 1757;

    @ColorRes
    public static final int foreground_material_dark = 1758;

    @ColorRes
    public static final int foreground_material_light = 1759;

    @ColorRes
    public static final int gold_turn_text = 1760;

    @ColorRes
    public static final int golden_stars = 1761;

    @ColorRes
    public static final int gray100 = 1762;

    @ColorRes
    public static final int gray120 = 1763;

    @ColorRes
    public static final int gray140 = 1764;

    @ColorRes
    public static final int gray160 = 1765;

    @ColorRes
    public static final int gray180 = 1766;

    @ColorRes
    public static final int gray200 = 1767;

    @ColorRes
    public static final int gray210 = 1768;

    @ColorRes
    public static final int gray220 = 1769;

    @ColorRes
    public static final int gray230 = 1770;

    @ColorRes
    public static final int gray240 = 1771;

    @ColorRes
    public static final int gray245 = 1772;

    @ColorRes
    public static final int gray250 = 1773;

    /**
     * gray50 = 1774 comes after gray250 = 1773 because '5' sorts above '2'. Id order says nothing
     * about which gray is lighter.
     */
    @ColorRes
    public static final int gray50 = 1774;

    @ColorRes
    public static final int gray80 = 1775;

    @ColorRes
    public static final int gray_aaa = 1776;

    @ColorRes
    public static final int gray_alpha = 1777;

    @ColorRes
    public static final int green_normal = 1778;

    @ColorRes
    public static final int grey_white = 1779;

    @ColorRes
    public static final int half_black = 1780;

    @ColorRes
    public static final int highlighted_text_material_dark = 1781;

    @ColorRes
    public static final int highlighted_text_material_light = 1782;

    @ColorRes
    public static final int hint_foreground_material_dark = 1783;

    @ColorRes
    public static final int hint_foreground_material_light = 1784;

    @ColorRes
    public static final int ic_default_bg_color = 1785;

    @ColorRes
    public static final int invite_friends_brown = 1786;

    @ColorRes
    public static final int invite_friends_red = 1787;

    @ColorRes
    public static final int lighter_gray = 1788;

    @ColorRes
    public static final int limit_time_text_welfare = 1789;

    @ColorRes
    public static final int limit_time_welfare = 1790;

    @ColorRes
    public static final int m3_appbar_overlay_color = 1791;

    @ColorRes
    public static final int m3_assist_chip_icon_tint_color = 1792;

    @ColorRes
    public static final int m3_assist_chip_stroke_color = 1793;

    @ColorRes
    public static final int m3_button_background_color_selector = 1794;

    @ColorRes
    public static final int m3_button_foreground_color_selector = 1795;

    @ColorRes
    public static final int m3_button_outline_color_selector = 1796;

    @ColorRes
    public static final int m3_button_ripple_color = 1797;

    @ColorRes
    public static final int m3_button_ripple_color_selector = 1798;

    @ColorRes
    public static final int m3_calendar_item_disabled_text = 1799;

    @ColorRes
    public static final int m3_calendar_item_stroke_color = 1800;

    @ColorRes
    public static final int m3_card_foreground_color = 1801;

    @ColorRes
    public static final int m3_card_ripple_color = 1802;

    @ColorRes
    public static final int m3_card_stroke_color = 1803;

    @ColorRes
    public static final int m3_chip_assist_text_color = 1804;

    @ColorRes
    public static final int m3_chip_background_color = 1805;

    @ColorRes
    public static final int m3_chip_ripple_color = 1806;

    @ColorRes
    public static final int m3_chip_stroke_color = 1807;

    @ColorRes
    public static final int m3_chip_text_color = 1808;

    @ColorRes
    public static final int m3_dark_default_color_primary_text = 1809;

    @ColorRes
    public static final int m3_dark_default_color_secondary_text = 1810;

    @ColorRes
    public static final int m3_dark_highlighted_text = 1811;

    @ColorRes
    public static final int m3_dark_hint_foreground = 1812;

    @ColorRes
    public static final int m3_dark_primary_text_disable_only = 1813;

    @ColorRes
    public static final int m3_default_color_primary_text = 1814;

    @ColorRes
    public static final int m3_default_color_secondary_text = 1815;

    @ColorRes
    public static final int m3_dynamic_dark_default_color_primary_text = 1816;

    @ColorRes
    public static final int m3_dynamic_dark_default_color_secondary_text = 1817;

    @ColorRes
    public static final int m3_dynamic_dark_highlighted_text = 1818;

    @ColorRes
    public static final int m3_dynamic_dark_hint_foreground = 1819;

    @ColorRes
    public static final int m3_dynamic_dark_primary_text_disable_only = 1820;

    @ColorRes
    public static final int m3_dynamic_default_color_primary_text = 1821;

    @ColorRes
    public static final int m3_dynamic_default_color_secondary_text = 1822;

    @ColorRes
    public static final int m3_dynamic_highlighted_text = 1823;

    @ColorRes
    public static final int m3_dynamic_hint_foreground = 1824;

    @ColorRes
    public static final int m3_dynamic_primary_text_disable_only = 1825;

    @ColorRes
    public static final int m3_elevated_chip_background_color = 1826;

    @ColorRes
    public static final int m3_highlighted_text = 1827;

    @ColorRes
    public static final int m3_hint_foreground = 1828;

    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 1829;

    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 1830;

    @ColorRes
    public static final int m3_navigation_bar_ripple_color_selector = 1831;

    @ColorRes
    public static final int m3_navigation_item_background_color = 1832;

    @ColorRes
    public static final int m3_navigation_item_icon_tint = 1833;

    @ColorRes
    public static final int m3_navigation_item_ripple_color = 1834;

    @ColorRes
    public static final int m3_navigation_item_text_color = 1835;

    @ColorRes
    public static final int m3_popupmenu_overlay_color = 1836;

    @ColorRes
    public static final int m3_primary_text_disable_only = 1837;

    @ColorRes
    public static final int m3_radiobutton_ripple_tint = 1838;

    @ColorRes
    public static final int m3_ref_palette_black = 1839;

    /**
     * In string order neutral0, neutral10, neutral100 and neutral20 follow one another. The
     * three-digit step 100 = 1842 sits between 10 and 20, not at the end of the run.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral0 = 1840;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral10 = 1841;

    /**
     * neutral100 lands one above neutral10 because "10" is a prefix of "100", and the shorter
     * string sorts first.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral100 = 1842;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral20 = 1843;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral30 = 1844;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral40 = 1845;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral50 = 1846;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral60 = 1847;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral70 = 1848;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral80 = 1849;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral90 = 1850;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral95 = 1851;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral99 = 1852;

    /**
     * neutral_variant0 follows neutral99 because '9' (57) sorts below '_' (95) at the first
     * differing character.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 1853;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 1854;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 1855;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 1856;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 1857;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 1858;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 1859;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 1860;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 1861;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 1862;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 1863;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 1864;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 1865;

    /**
     * primary0 begins a new run after the neutral_variant entries, since "p" sorts above "n".
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary0 = 1866;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary10 = 1867;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary100 = 1868;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary20 = 1869;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary30 = 1870;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary40 = 1871;

    /**
     * This is the highest color id, 1872 = 1582 + 290. Any id added after it would start at 1873,
     * unless the dimen range below has to stay where it is.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary50 = 1872;
  }

  public static final class dimen {
    /**
     * Ids here rise with the name string, not with the number in it. 12 through 24 run in step
     * only because they share the same digit count.
     */
    @DimenRes
    public static final int ysf_text_size_12 = 3304;

    @DimenRes
    public static final int ysf_text_size_13 = 3305;

    @DimenRes
    public static final int ysf_text_size_14 = 3306;

    @DimenRes
    public static final int ysf_text_size_15 = 3307;

    @DimenRes
    public static final int ysf_text_size_16 = 3308;

    /**
     * ysf_text_size_16sp comes right after ysf_text_size_16 because "16" is a prefix of "16sp".
     * The shorter name sorts first, then 17 follows because '7' sorts above '6'.
     */
    @DimenRes
    public static final int ysf_text_size_16sp = 3309;

    @DimenRes
    public static final int ysf_text_size_17 = 3310;

    @DimenRes
    public static final int ysf_text_size_18 = 3311;

    @DimenRes
    public static final int ysf_text_size_19 = 3312;

    @DimenRes
    public static final int ysf_text_size_20 = 3313;

    @DimenRes
    public static final int ysf_text_size_21 = 3314;

    @DimenRes
    public static final int ysf_text_size_22 = 3315;

    @DimenRes
    public static final int ysf_text_size_23 = 3316;

    @DimenRes
    public static final int ysf_text_size_24 = 3317;

    /**
     * ysf_text_size_9 = 3318 sits after ysf_text_size_24 = 3317 because '9' sorts above '2'. Do
     * not read a size order from these ids.
     */
    @DimenRes
    public static final int ysf_text_size_9 = 3318;

    /**
     * title_bar names follow the text_size names because 'i' (105) sorts above 'e' (101) in the
     * character after "t".
     */
    @DimenRes
    public static final int ysf_title_bar_height = 3319;

    @DimenRes
    public static final int ysf_title_bar_icon_size = 3320;

    /**
     * ysf_title_bar_text_size = 3321 ends the dimen range, and its name sorts above icon_size
     * because 't' sorts above 'i'.
     */
    @DimenRes
    public static final int ysf_title_bar_text_size = 3321;
  }
}
