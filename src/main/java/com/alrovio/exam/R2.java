/*
 * Holds int constants that name resources, sorted by kind into eight static nested classes: view
 * ids, strings, drawables, dimensions, colors, integers, booleans and theme attributes. Each field
 * carries the support annotation that matches its kind. There are no methods and no mutable state;
 * callers read a field such as R2.id.title and hand the number to a framework lookup, which
 * resolves it to the view, text or value it names. Within every nested class the values rise by
 * exactly one in the order the names sort, and the eight numeric ranges do not overlap, so a given
 * int matches at most one field here.
 */
package com.alrovio.exam;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Only static nested classes live here, so code reaches a constant through two levels, as in
 * R2.string.app_name. The same simple name can appear in several nested classes with different
 * numbers, and the class part of the reference is what picks the right one. Every field is a
 * static final int set from a literal, which makes it a compile-time constant: javac copies the
 * number into each class that reads it, and the field can be used in switch case labels and
 * annotation arguments.
 */
public final class R2 {

    public static final class id {

        /**
         * Uppercase letters sort before lowercase ones, which is why FILL and STROKE open the list
         * ahead of action0. Java names are case-sensitive, so FILL (2131230720) and the lowercase
         * fill further down (2131230832) are two distinct fields whose values differ by 112.
         * Typing the wrong case still compiles and silently selects the other id.
         */
        @IdRes
        public static final int FILL = 2131230720;
        /**
         * STROKE is one above FILL at 2131230721. There is no lowercase stroke field in this
         * class, so unlike FILL it has no case twin to be mistaken for.
         */
        @IdRes
        public static final int STROKE = 2131230721;
        /**
         * The digit 0 (character code 48) sorts before the underscore (code 95), so action0 comes
         * ahead of every action_ name and takes position 2, value 2131230722.
         */
        @IdRes
        public static final int action0 = 2131230722;
        /**
         * The seven action_bar names hold 2131230723 through 2131230729 in one unbroken run. The
         * bare action_bar comes first because a name that is a prefix of another sorts ahead of
         * it.
         */
        @IdRes
        public static final int action_bar = 2131230723;
        @IdRes
        public static final int action_bar_activity_content = 2131230724;
        @IdRes
        public static final int action_bar_container = 2131230725;
        @IdRes
        public static final int action_bar_root = 2131230726;
        @IdRes
        public static final int action_bar_spinner = 2131230727;
        @IdRes
        public static final int action_bar_subtitle = 2131230728;
        @IdRes
        public static final int action_bar_title = 2131230729;
        /**
         * From action_container on, the run continues at 2131230730. action_menu_divider and
         * action_menu_presenter sit at 2131230734 and 2131230735, just after action_image, because
         * m follows i at the eighth character.
         */
        @IdRes
        public static final int action_container = 2131230730;
        @IdRes
        public static final int action_context_bar = 2131230731;
        @IdRes
        public static final int action_divider = 2131230732;
        @IdRes
        public static final int action_image = 2131230733;
        @IdRes
        public static final int action_menu_divider = 2131230734;
        @IdRes
        public static final int action_menu_presenter = 2131230735;
        /**
         * action_mode_bar, action_mode_bar_stub and action_mode_close_button take 2131230736 to
         * 2131230738. The stub name follows its base directly because it extends it, and close
         * follows because c comes after b.
         */
        @IdRes
        public static final int action_mode_bar = 2131230736;
        @IdRes
        public static final int action_mode_bar_stub = 2131230737;
        @IdRes
        public static final int action_mode_close_button = 2131230738;
        @IdRes
        public static final int action_settings = 2131230739;
        @IdRes
        public static final int action_text = 2131230740;
        /**
         * actions follows every action_ name because the underscore, code 95, sorts before the
         * letter s, code 115. Its value is 2131230741, position 21.
         */
        @IdRes
        public static final int actions = 2131230741;
        @IdRes
        public static final int activity_chooser_view_content = 2131230742;
        /**
         * add, alertTitle, all and always hold 2131230743 to 2131230746. alertTitle precedes all
         * because e sorts before l at the third character, and all precedes always because l sorts
         * before w.
         */
        @IdRes
        public static final int add = 2131230743;
        @IdRes
        public static final int alertTitle = 2131230744;
        @IdRes
        public static final int all = 2131230745;
        @IdRes
        public static final int always = 2131230746;
        @IdRes
        public static final int auto = 2131230747;
        @IdRes
        public static final int avi = 2131230748;
        /**
         * back, beginning and bottom take 2131230749 to 2131230751, ordered by their second
         * letters a, e and o.
         */
        @IdRes
        public static final int back = 2131230749;
        @IdRes
        public static final int beginning = 2131230750;
        @IdRes
        public static final int bottom = 2131230751;
        @IdRes
        public static final int bt = 2131230752;
        /**
         * The twelve bt_ ids, bt_back at 2131230753 through bt_yz_zjh at 2131230764, come before
         * the btn_ ids because the underscore sorts before n. The shorter name just above them
         * sorts first of all as their common prefix.
         */
        @IdRes
        public static final int bt_back = 2131230753;
        @IdRes
        public static final int bt_course_des = 2131230754;
        @IdRes
        public static final int bt_course_pdf = 2131230755;
        @IdRes
        public static final int bt_course_test = 2131230756;
        @IdRes
        public static final int bt_down_video = 2131230757;
        @IdRes
        public static final int bt_load = 2131230758;
        @IdRes
        public static final int bt_registe = 2131230759;
        @IdRes
        public static final int bt_save_user = 2131230760;
        @IdRes
        public static final int bt_search = 2131230761;
        /**
         * bt_yz_mobile, bt_yz_yhm and bt_yz_zjh close the bt_ block at 2131230762 to 2131230764.
         * Their order comes from m, y and z after the shared bt_yz_ prefix.
         */
        @IdRes
        public static final int bt_yz_mobile = 2131230762;
        @IdRes
        public static final int bt_yz_yhm = 2131230763;
        @IdRes
        public static final int bt_yz_zjh = 2131230764;
        /**
         * The seven btn_ ids cover 2131230765 to 2131230771. btn_left and btn_dw_left are separate
         * fields one apart, so a view declared with one answers to neither the other nor
         * btn_search_left at 2131230771.
         */
        @IdRes
        public static final int btn_dw_left = 2131230765;
        @IdRes
        public static final int btn_left = 2131230766;
        /**
         * btn_question_dtk, btn_question_left and btn_question_search take 2131230767 to
         * 2131230769. The et_question_search and tv_question_ ids that share the question word lie
         * in other blocks with unrelated values.
         */
        @IdRes
        public static final int btn_question_dtk = 2131230767;
        @IdRes
        public static final int btn_question_left = 2131230768;
        @IdRes
        public static final int btn_question_search = 2131230769;
        @IdRes
        public static final int btn_right_reload = 2131230770;
        @IdRes
        public static final int btn_search_left = 2131230771;
        /**
         * buttonPanel sorts after btn_search_left because u comes after t at the third character.
         * The capital P inside the name plays no part, since the names already differ earlier.
         */
        @IdRes
        public static final int buttonPanel = 2131230772;
        @IdRes
        public static final int cancel_action = 2131230773;
        @IdRes
        public static final int cardView = 2131230774;
        /**
         * cb_man and cb_woman are 2131230775 and 2131230776. Further on, rb_man and rb_woman
         * (2131230976, 2131230977) and rl_registe_man and rl_registe_woman form separate pairs
         * with their own values, so each must be looked up by its own name.
         */
        @IdRes
        public static final int cb_man = 2131230775;
        @IdRes
        public static final int cb_woman = 2131230776;
        /**
         * center, center_horizontal and center_vertical take 2131230777 to 2131230779. The bare
         * name sorts first because it is a prefix of the other two.
         */
        @IdRes
        public static final int center = 2131230777;
        @IdRes
        public static final int center_horizontal = 2131230778;
        @IdRes
        public static final int center_vertical = 2131230779;
        @IdRes
        public static final int checkbox = 2131230780;
        @IdRes
        public static final int chronometer = 2131230781;
        /**
         * clip_horizontal and clip_vertical, 2131230782 and 2131230783, sit apart from
         * fill_horizontal and fill_vertical, which share the endings but hold 2131230833 and
         * 2131230834.
         */
        @IdRes
        public static final int clip_horizontal = 2131230782;
        @IdRes
        public static final int clip_vertical = 2131230783;
        /**
         * collapseActionView and contentPanel hold 2131230784 and 2131230785. collapseActionView
         * comes first because l precedes n at the third character.
         */
        @IdRes
        public static final int collapseActionView = 2131230784;
        @IdRes
        public static final int contentPanel = 2131230785;
        /**
         * control_play_state, controlbar and controler share their first seven characters. They
         * are ordered by the eighth, where _ (95) precedes b (98) and b precedes e (101), giving
         * 2131230786, 2131230787 and 2131230789.
         */
        @IdRes
        public static final int control_play_state = 2131230786;
        /**
         * controlbar and controlbar_bottom (2131230787, 2131230788) are distinct from
         * rl_controlbar_bottom at 2131230991. Names that look alike never share a value here.
         */
        @IdRes
        public static final int controlbar = 2131230787;
        @IdRes
        public static final int controlbar_bottom = 2131230788;
        /**
         * The four controler ids occupy 2131230789 to 2131230792, with the bare controler first
         * and controler_error, controler_finsh and controler_top following in letter order.
         */
        @IdRes
        public static final int controler = 2131230789;
        @IdRes
        public static final int controler_error = 2131230790;
        @IdRes
        public static final int controler_finsh = 2131230791;
        @IdRes
        public static final int controler_top = 2131230792;
        /**
         * country_lvcountry is 2131230793 and sorts after controler_top because u comes after n at
         * the third character.
         */
        @IdRes
        public static final int country_lvcountry = 2131230793;
        /**
         * custom and customPanel are 2131230794 and 2131230795, with the shorter name first as a
         * prefix of the longer.
         */
        @IdRes
        public static final int custom = 2131230794;
        @IdRes
        public static final int customPanel = 2131230795;
        /**
         * decor_content_parent and default_activity_button take 2131230796 and 2131230797. decor
         * comes first because c precedes f at the third character.
         */
        @IdRes
        public static final int decor_content_parent = 2131230796;
        @IdRes
        public static final int default_activity_button = 2131230797;
        /**
         * Five design_ ids run from design_bottom_sheet at 2131230798 to design_navigation_view at
         * 2131230802. design_menu_item_action_area_stub follows design_menu_item_action_area
         * directly, one higher, because it extends that name.
         */
        @IdRes
        public static final int design_bottom_sheet = 2131230798;
        @IdRes
        public static final int design_menu_item_action_area = 2131230799;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131230800;
        @IdRes
        public static final int design_menu_item_text = 2131230801;
        @IdRes
        public static final int design_navigation_view = 2131230802;
        /**
         * disableHome, dropDownMenu and duration hold 2131230803 to 2131230805, ordered by their
         * second letters i, r and u.
         */
        @IdRes
        public static final int disableHome = 2131230803;
        @IdRes
        public static final int dropDownMenu = 2131230804;
        @IdRes
        public static final int duration = 2131230805;
        /**
         * edit_query is 2131230806, and el_course_list follows at 2131230807 because l falls
         * between d and n, which puts it before end at 2131230808.
         */
        @IdRes
        public static final int edit_query = 2131230806;
        @IdRes
        public static final int el_course_list = 2131230807;
        @IdRes
        public static final int end = 2131230808;
        /**
         * end_padder is 2131230809, one above end. The next pair, enterAlways and
         * enterAlwaysCollapsed, holds 2131230810 and 2131230811.
         */
        @IdRes
        public static final int end_padder = 2131230809;
        @IdRes
        public static final int enterAlways = 2131230810;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131230811;
        /**
         * The seventeen et_ ids run from 2131230812 to 2131230828. et_find_psw_code and
         * et_find_psw_name lead the block; rl_find_psw_code and rl_find_psw_name later hold
         * 2131230997 and 2131230998, so each view needs its own prefix in a lookup.
         */
        @IdRes
        public static final int et_find_psw_code = 2131230812;
        @IdRes
        public static final int et_find_psw_name = 2131230813;
        @IdRes
        public static final int et_mobile = 2131230814;
        @IdRes
        public static final int et_question_search = 2131230815;
        /**
         * The eight et_registe_ ids are contiguous, from et_registe_code at 2131230816 to
         * et_registe_zjhm at 2131230823. Code that names each field keeps working whatever number
         * the field holds, which a loop over the numeric span would not.
         */
        @IdRes
        public static final int et_registe_code = 2131230816;
        @IdRes
        public static final int et_registe_ks = 2131230817;
        @IdRes
        public static final int et_registe_loginname = 2131230818;
        @IdRes
        public static final int et_registe_mobile = 2131230819;
        @IdRes
        public static final int et_registe_password = 2131230820;
        @IdRes
        public static final int et_registe_passwordok = 2131230821;
        @IdRes
        public static final int et_registe_xm = 2131230822;
        @IdRes
        public static final int et_registe_zjhm = 2131230823;
        /**
         * et_unit_name is 2131230824 and shares its unit word with fl_unit_content,
         * fl_unit_no_content and the tv_unit_ ids, all of which carry unrelated values.
         */
        @IdRes
        public static final int et_unit_name = 2131230824;
        /**
         * et_update_ks, et_update_newpassword and et_update_newpassword_ok are 2131230825 to
         * 2131230827. et_update_password follows at 2131230828 because n sorts before p.
         */
        @IdRes
        public static final int et_update_ks = 2131230825;
        @IdRes
        public static final int et_update_newpassword = 2131230826;
        @IdRes
        public static final int et_update_newpassword_ok = 2131230827;
        @IdRes
        public static final int et_update_password = 2131230828;
        /**
         * exitUntilCollapsed, expand_activities_button and expanded_menu take 2131230829 to
         * 2131230831. expand_ precedes expanded_ because the underscore sorts before e.
         */
        @IdRes
        public static final int exitUntilCollapsed = 2131230829;
        @IdRes
        public static final int expand_activities_button = 2131230830;
        @IdRes
        public static final int expanded_menu = 2131230831;
        /**
         * fill is 2131230832, position 112, and is unrelated to FILL at the head of the class.
         * fill_horizontal and fill_vertical follow at 2131230833 and 2131230834.
         */
        @IdRes
        public static final int fill = 2131230832;
        @IdRes
        public static final int fill_horizontal = 2131230833;
        @IdRes
        public static final int fill_vertical = 2131230834;
        /**
         * filter_edit and fixed hold 2131230835 and 2131230836. filter comes first because l
         * precedes x at the third character.
         */
        @IdRes
        public static final int filter_edit = 2131230835;
        @IdRes
        public static final int fixed = 2131230836;
        /**
         * The six fl_ ids run from 2131230837 to 2131230842. fl_titlebar1 sits at 2131230840,
         * between fl_speed and fl_unit_content, and fl_fragment_titlebar at 2131230838 is a
         * separate field with a similar name.
         */
        @IdRes
        public static final int fl_content = 2131230837;
        @IdRes
        public static final int fl_fragment_titlebar = 2131230838;
        @IdRes
        public static final int fl_speed = 2131230839;
        @IdRes
        public static final int fl_titlebar1 = 2131230840;
        @IdRes
        public static final int fl_unit_content = 2131230841;
        @IdRes
        public static final int fl_unit_no_content = 2131230842;
        /**
         * has_played, home and homeAsUp take 2131230843 to 2131230845. homeAsUp follows home
         * directly because it extends that name.
         */
        @IdRes
        public static final int has_played = 2131230843;
        @IdRes
        public static final int home = 2131230844;
        @IdRes
        public static final int homeAsUp = 2131230845;
        /**
         * htoast_icon and htoast_text are view ids 2131230846 and 2131230847. The drawable and
         * color classes have their own htoast_ fields with very different numbers, so the prefix
         * alone does not tell which class a value came from.
         */
        @IdRes
        public static final int htoast_icon = 2131230846;
        @IdRes
        public static final int htoast_text = 2131230847;
        /**
         * ib_full_screen and ib_search hold 2131230848 and 2131230849. They sort ahead of icon
         * because the underscore after ib precedes nothing shorter, and b precedes c.
         */
        @IdRes
        public static final int ib_full_screen = 2131230848;
        @IdRes
        public static final int ib_search = 2131230849;
        /**
         * The field named icon here is 2131230850, while attr.icon is 2130903202. The two share a
         * name but neither a number nor a kind. icon_group follows at 2131230851.
         */
        @IdRes
        public static final int icon = 2131230850;
        @IdRes
        public static final int icon_group = 2131230851;
        /**
         * ifRoom, image, info and invisible take 2131230852 to 2131230855. invisible's counterpart
         * visible sits near the end at 2131231218.
         */
        @IdRes
        public static final int ifRoom = 2131230852;
        @IdRes
        public static final int image = 2131230853;
        @IdRes
        public static final int info = 2131230854;
        @IdRes
        public static final int invisible = 2131230855;
        /**
         * item_touch_helper_previous_elevation is 2131230856. The dimen class has three
         * item_touch_helper_ fields of its own, numbered in the dimension range.
         */
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131230856;
        /**
         * Character-by-character order puts iv10 (2131230858) between iv1 (2131230857) and iv2
         * (2131230859), because 1 sorts before 2 at the third character. The numbers follow name
         * order, not the numeric suffix.
         */
        @IdRes
        public static final int iv1 = 2131230857;
        @IdRes
        public static final int iv10 = 2131230858;
        @IdRes
        public static final int iv2 = 2131230859;
        @IdRes
        public static final int iv3 = 2131230860;
        @IdRes
        public static final int iv4 = 2131230861;
        @IdRes
        public static final int iv5 = 2131230862;
        /**
         * No iv7 field is declared, so iv6 at 2131230863 is followed directly by iv8 at
         * 2131230864, and iv9 at 2131230865 closes the digit-suffixed group.
         */
        @IdRes
        public static final int iv6 = 2131230863;
        @IdRes
        public static final int iv8 = 2131230864;
        @IdRes
        public static final int iv9 = 2131230865;
        /**
         * The twenty-seven iv_ ids run from iv_add_course at 2131230866 to iv_zs at 2131230892.
         * iv9 precedes them because the digit 9, code 57, sorts before the underscore, code 95.
         */
        @IdRes
        public static final int iv_add_course = 2131230866;
        @IdRes
        public static final int iv_course_teacher_icon = 2131230867;
        /**
         * iv_down_video is 2131230868. bt_down_video (2131230757) and the tv_down ids are separate
         * fields, so a handler that switches on one of these values will not match the others.
         */
        @IdRes
        public static final int iv_down_video = 2131230868;
        @IdRes
        public static final int iv_foot = 2131230869;
        @IdRes
        public static final int iv_net_error = 2131230870;
        @IdRes
        public static final int iv_news = 2131230871;
        @IdRes
        public static final int iv_no_data = 2131230872;
        @IdRes
        public static final int iv_play_start = 2131230873;
        @IdRes
        public static final int iv_pxb_bg = 2131230874;
        @IdRes
        public static final int iv_registe_man = 2131230875;
        @IdRes
        public static final int iv_registe_woman = 2131230876;
        @IdRes
        public static final int iv_select_icon = 2131230877;
        /**
         * iv_szdw_sheng begins seven iv_szdw_ ids, 2131230878 to 2131230884. Each _flag name sits
         * right after its base name, one higher; for example iv_szdw_xian is 2131230881 and
         * iv_szdw_xian_flag is 2131230882.
         */
        @IdRes
        public static final int iv_szdw_sheng = 2131230878;
        @IdRes
        public static final int iv_szdw_shi = 2131230879;
        @IdRes
        public static final int iv_szdw_shi_flag = 2131230880;
        @IdRes
        public static final int iv_szdw_xian = 2131230881;
        @IdRes
        public static final int iv_szdw_xian_flag = 2131230882;
        @IdRes
        public static final int iv_szdw_xiang = 2131230883;
        @IdRes
        public static final int iv_szdw_xiang_flag = 2131230884;
        @IdRes
        public static final int iv_technical = 2131230885;
        /**
         * iv_train_item_icon is 2131230886. The five tv_train_item_ ids later hold 2131231184 to
         * 2131231188, so no arithmetic links the icon to them.
         */
        @IdRes
        public static final int iv_train_item_icon = 2131230886;
        /**
         * iv_user_icon is the 168th id: 2131230887 minus 2131230720 is 167, its zero-based
         * position.
         */
        @IdRes
        public static final int iv_user_icon = 2131230887;
        /**
         * iv_video_next, iv_video_play_flag, iv_video_pre and iv_video_start hold 2131230888 to
         * 2131230891. pre follows play_flag because l precedes r at the second letter of those
         * endings.
         */
        @IdRes
        public static final int iv_video_next = 2131230888;
        @IdRes
        public static final int iv_video_play_flag = 2131230889;
        @IdRes
        public static final int iv_video_pre = 2131230890;
        @IdRes
        public static final int iv_video_start = 2131230891;
        @IdRes
        public static final int iv_zs = 2131230892;
        /**
         * largeLabel and smallLabel (2131230893 and 2131231067) are separate ids. A capital letter
         * inside a name matters for order only when two names match up to that point.
         */
        @IdRes
        public static final int largeLabel = 2131230893;
        /**
         * learn_lv and left are 2131230894 and 2131230895. right, at 2131230983, is the
         * counterpart name with its own unrelated value.
         */
        @IdRes
        public static final int learn_lv = 2131230894;
        @IdRes
        public static final int left = 2131230895;
        /**
         * The eight lhd_update_ ids cover 2131230896 to 2131230903. lhd_update_id_cancel,
         * lhd_update_id_close, lhd_update_id_ignore and lhd_update_id_ok sit together at
         * 2131230898 to 2131230901.
         */
        @IdRes
        public static final int lhd_update_content = 2131230896;
        @IdRes
        public static final int lhd_update_frame = 2131230897;
        @IdRes
        public static final int lhd_update_id_cancel = 2131230898;
        @IdRes
        public static final int lhd_update_id_close = 2131230899;
        @IdRes
        public static final int lhd_update_id_ignore = 2131230900;
        @IdRes
        public static final int lhd_update_id_ok = 2131230901;
        @IdRes
        public static final int lhd_update_mobile_tip = 2131230902;
        @IdRes
        public static final int lhd_update_wifi_indicator = 2131230903;
        /**
         * The field named line here is 2131230904, while color.line is 2131034194. line1 and line3
         * follow at 2131230905 and 2131230906; no line2 is declared in this class.
         */
        @IdRes
        public static final int line = 2131230904;
        @IdRes
        public static final int line1 = 2131230905;
        @IdRes
        public static final int line3 = 2131230906;
        /**
         * list, listMode and list_item take 2131230907, 2131230908 and 2131230909. M, code 77,
         * sorts before the underscore, code 95, so listMode comes before list_item.
         */
        @IdRes
        public static final int list = 2131230907;
        @IdRes
        public static final int listMode = 2131230908;
        @IdRes
        public static final int list_item = 2131230909;
        /**
         * The nineteen ll_ ids fill 2131230910 to 2131230928. ll_update_ks closes the run right
         * before loading at 2131230929.
         */
        @IdRes
        public static final int ll_bottom = 2131230910;
        @IdRes
        public static final int ll_c = 2131230911;
        @IdRes
        public static final int ll_child_activity = 2131230912;
        @IdRes
        public static final int ll_content = 2131230913;
        @IdRes
        public static final int ll_dtk_bqd = 2131230914;
        @IdRes
        public static final int ll_find_psw = 2131230915;
        @IdRes
        public static final int ll_fragment_content = 2131230916;
        @IdRes
        public static final int ll_get_code = 2131230917;
        @IdRes
        public static final int ll_input_pswok = 2131230918;
        @IdRes
        public static final int ll_loading = 2131230919;
        @IdRes
        public static final int ll_mobile = 2131230920;
        @IdRes
        public static final int ll_psw = 2131230921;
        @IdRes
        public static final int ll_registe_code = 2131230922;
        /**
         * ll_save_company, ll_save_ks, ll_save_sex and ll_save_zc hold 2131230923 to 2131230926,
         * ordered by the letters c, k, s and z after the shared prefix.
         */
        @IdRes
        public static final int ll_save_company = 2131230923;
        @IdRes
        public static final int ll_save_ks = 2131230924;
        @IdRes
        public static final int ll_save_sex = 2131230925;
        @IdRes
        public static final int ll_save_zc = 2131230926;
        @IdRes
        public static final int ll_splash_root = 2131230927;
        @IdRes
        public static final int ll_update_ks = 2131230928;
        /**
         * loading and its three extensions, loading_pb, loading_tv_message and loading_view, hold
         * 2131230929 to 2131230932. ll_loading (2131230919), pb_loading (2131230959) and
         * rl_loading (2131231003) are separate ids, so a lookup by one never returns the view
         * tagged with another.
         */
        @IdRes
        public static final int loading = 2131230929;
        @IdRes
        public static final int loading_pb = 2131230930;
        @IdRes
        public static final int loading_tv_message = 2131230931;
        @IdRes
        public static final int loading_view = 2131230932;
        /**
         * login_button, login_user_name and login_user_password take 2131230933 to 2131230935. The
         * drawable class has login_default and loginname, numbered in the drawable range.
         */
        @IdRes
        public static final int login_button = 2131230933;
        @IdRes
        public static final int login_user_name = 2131230934;
        @IdRes
        public static final int login_user_password = 2131230935;
        /**
         * The four lv_ ids hold 2131230936 to 2131230939. lv_personType sorts ahead of lv_regist
         * because p precedes r; the capital T inside it is reached only after that.
         */
        @IdRes
        public static final int lv_other_course = 2131230936;
        @IdRes
        public static final int lv_personType = 2131230937;
        @IdRes
        public static final int lv_regist = 2131230938;
        @IdRes
        public static final int lv_technical = 2131230939;
        /**
         * mainLayout and masked are 2131230940 and 2131230941, ordered by i before s at the third
         * character.
         */
        @IdRes
        public static final int mainLayout = 2131230940;
        @IdRes
        public static final int masked = 2131230941;
        /**
         * media_actions, media_progress, message, middle and mini hold 2131230942 to 2131230946.
         * media_ comes before message because d precedes s at the third character.
         */
        @IdRes
        public static final int media_actions = 2131230942;
        @IdRes
        public static final int media_progress = 2131230943;
        @IdRes
        public static final int message = 2131230944;
        @IdRes
        public static final int middle = 2131230945;
        @IdRes
        public static final int mini = 2131230946;
        @IdRes
        public static final int multiply = 2131230947;
        /**
         * mwebview is 2131230948. It differs from the webview__ and webview_ ids near the end of
         * the class, and the leading m places it here in letter order.
         */
        @IdRes
        public static final int mwebview = 2131230948;
        /**
         * navigation_header_container, never, none and normal take 2131230949 to 2131230952,
         * ordered by a, e and o after the leading n.
         */
        @IdRes
        public static final int navigation_header_container = 2131230949;
        @IdRes
        public static final int never = 2131230950;
        @IdRes
        public static final int none = 2131230951;
        @IdRes
        public static final int normal = 2131230952;
        /**
         * notification_background, notification_main_column and notification_main_column_container
         * take 2131230953 to 2131230955. The container name follows the column name directly
         * because it extends it.
         */
        @IdRes
        public static final int notification_background = 2131230953;
        @IdRes
        public static final int notification_main_column = 2131230954;
        @IdRes
        public static final int notification_main_column_container = 2131230955;
        /**
         * number_progress_bar is 2131230956. The attr class has numberProgressBarStyle at
         * 2130903256, a different kind of resource whose number lies in the attribute range.
         */
        @IdRes
        public static final int number_progress_bar = 2131230956;
        @IdRes
        public static final int parallax = 2131230957;
        @IdRes
        public static final int parentPanel = 2131230958;
        /**
         * pb_loading, pdfview and pin hold 2131230959 to 2131230961. view_pdf, at 2131231217, is a
         * separate id despite the similar wording.
         */
        @IdRes
        public static final int pb_loading = 2131230959;
        @IdRes
        public static final int pdfview = 2131230960;
        @IdRes
        public static final int pin = 2131230961;
        /**
         * play_btn is 2131230962. The drawables play_btn_style and pause_btn_style are different
         * resources, and an id from one class cannot stand in for the other.
         */
        @IdRes
        public static final int play_btn = 2131230962;
        /**
         * progress_circular and progress_horizontal hold 2131230963 and 2131230964.
         * pull_to_refresh_load_progress and pull_to_refresh_loadmore_text follow at 2131230965 and
         * 2131230966, with load_ before loadmore because the underscore sorts before m.
         */
        @IdRes
        public static final int progress_circular = 2131230963;
        @IdRes
        public static final int progress_horizontal = 2131230964;
        @IdRes
        public static final int pull_to_refresh_load_progress = 2131230965;
        @IdRes
        public static final int pull_to_refresh_loadmore_text = 2131230966;
        /**
         * quit_cancel and quit_ok are 2131230967 and 2131230968, ordered by c before o.
         */
        @IdRes
        public static final int quit_cancel = 2131230967;
        @IdRes
        public static final int quit_ok = 2131230968;
        /**
         * Seven radio ids hold 2131230969 to 2131230975. The capitalised radioGroup, radioLearn,
         * radioMy and radioVideo sort before radio_dtk and radio_ksxx because every capital letter
         * comes before the underscore.
         */
        @IdRes
        public static final int radio = 2131230969;
        @IdRes
        public static final int radioGroup = 2131230970;
        @IdRes
        public static final int radioLearn = 2131230971;
        @IdRes
        public static final int radioMy = 2131230972;
        @IdRes
        public static final int radioVideo = 2131230973;
        @IdRes
        public static final int radio_dtk = 2131230974;
        @IdRes
        public static final int radio_ksxx = 2131230975;
        /**
         * rb_man and rb_woman are 2131230976 and 2131230977. rg_sex sits at 2131230982, and
         * recycler_view, relativeLayout1, replay and retry fall between them because their second
         * letter e sorts between b and g.
         */
        @IdRes
        public static final int rb_man = 2131230976;
        @IdRes
        public static final int rb_woman = 2131230977;
        /**
         * recycler_view is 2131230978, while rv_recyclerView is 2131231044. The two differ in both
         * case and prefix, and neither lookup finds the other's view.
         */
        @IdRes
        public static final int recycler_view = 2131230978;
        @IdRes
        public static final int relativeLayout1 = 2131230979;
        /**
         * replay and retry are 2131230980 and 2131230981. xloading_retry, near the end at
         * 2131231226, is a separate id.
         */
        @IdRes
        public static final int replay = 2131230980;
        @IdRes
        public static final int retry = 2131230981;
        @IdRes
        public static final int rg_sex = 2131230982;
        /**
         * right, right_icon and right_side take 2131230983 to 2131230985, with the bare name first
         * as a prefix of the other two.
         */
        @IdRes
        public static final int right = 2131230983;
        @IdRes
        public static final int right_icon = 2131230984;
        @IdRes
        public static final int right_side = 2131230985;
        /**
         * rk_video_title is 2131230986 and sorts between right_side and the rl_ ids because k
         * precedes l.
         */
        @IdRes
        public static final int rk_video_title = 2131230986;
        /**
         * The fifty-four rl_ ids span 2131230987 for rl_add_course to 2131231040 for
         * rl_video_view. The values pass 2131231000 at rl_full_controller in the middle of the
         * block; that is only a change of digits, not a gap.
         */
        @IdRes
        public static final int rl_add_course = 2131230987;
        @IdRes
        public static final int rl_check_man = 2131230988;
        @IdRes
        public static final int rl_check_woman = 2131230989;
        @IdRes
        public static final int rl_close_myanswer_result = 2131230990;
        @IdRes
        public static final int rl_controlbar_bottom = 2131230991;
        @IdRes
        public static final int rl_course_des = 2131230992;
        /**
         * rl_course_list, rl_course_one, rl_course_three and rl_course_two hold 2131230993 to
         * 2131230996. Letter order places three before two, and the same happens among
         * tv_course_one (2131231123), tv_course_three (2131231125) and tv_course_two (2131231128).
         */
        @IdRes
        public static final int rl_course_list = 2131230993;
        @IdRes
        public static final int rl_course_one = 2131230994;
        @IdRes
        public static final int rl_course_three = 2131230995;
        @IdRes
        public static final int rl_course_two = 2131230996;
        /**
         * rl_find_psw_code and rl_find_psw_name are 2131230997 and 2131230998, apart from
         * et_find_psw_code and et_find_psw_name at 2131230812 and 2131230813.
         */
        @IdRes
        public static final int rl_find_psw_code = 2131230997;
        @IdRes
        public static final int rl_find_psw_name = 2131230998;
        @IdRes
        public static final int rl_fucktion = 2131230999;
        @IdRes
        public static final int rl_full_controller = 2131231000;
        @IdRes
        public static final int rl_jj_course = 2131231001;
        @IdRes
        public static final int rl_learn_container = 2131231002;
        @IdRes
        public static final int rl_loading = 2131231003;
        @IdRes
        public static final int rl_net_error = 2131231004;
        /**
         * rl_new_other_course is 2131231005. Five ids end in other_course: lv_other_course
         * 2131230936, rl_new_other_course 2131231005, rl_other_course 2131231009, rv_other_course
         * 2131231043 and tv_other_course 2131231142.
         */
        @IdRes
        public static final int rl_new_other_course = 2131231005;
        @IdRes
        public static final int rl_no_data = 2131231006;
        @IdRes
        public static final int rl_no_network = 2131231007;
        @IdRes
        public static final int rl_other = 2131231008;
        @IdRes
        public static final int rl_other_course = 2131231009;
        @IdRes
        public static final int rl_play_last = 2131231010;
        /**
         * rl_play_start is the 292nd id: 2131231011 minus 2131230720 is 291, its zero-based
         * position. rl_play_last sits one lower at 2131231010.
         */
        @IdRes
        public static final int rl_play_start = 2131231011;
        @IdRes
        public static final int rl_pxb = 2131231012;
        @IdRes
        public static final int rl_pxb_con = 2131231013;
        @IdRes
        public static final int rl_question_exam_start = 2131231014;
        /**
         * The eight rl_registe_ ids run 2131231015 to 2131231022. rl_registe_man and
         * rl_registe_woman are not adjacent, because rl_registe_rylb and rl_registe_szdw sort
         * between m and w.
         */
        @IdRes
        public static final int rl_registe_man = 2131231015;
        @IdRes
        public static final int rl_registe_rylb = 2131231016;
        @IdRes
        public static final int rl_registe_szdw = 2131231017;
        @IdRes
        public static final int rl_registe_woman = 2131231018;
        @IdRes
        public static final int rl_registe_xb = 2131231019;
        @IdRes
        public static final int rl_registe_zc = 2131231020;
        @IdRes
        public static final int rl_registe_zjlx = 2131231021;
        @IdRes
        public static final int rl_registe_zy = 2131231022;
        @IdRes
        public static final int rl_save_password = 2131231023;
        @IdRes
        public static final int rl_subscribe = 2131231024;
        /**
         * The four rl_szdw_ ids hold 2131231025 to 2131231028. The four tv_szdw_ ids with the same
         * endings hold 2131231178 to 2131231181, and the seven iv_szdw_ ids come earlier still.
         */
        @IdRes
        public static final int rl_szdw_sheng = 2131231025;
        @IdRes
        public static final int rl_szdw_shi = 2131231026;
        @IdRes
        public static final int rl_szdw_xian = 2131231027;
        @IdRes
        public static final int rl_szdw_xiang = 2131231028;
        /**
         * The ten rl_user_ ids run 2131231029 to 2131231038. Several share an ending with a
         * tv_user_ id, for instance rl_user_ks at 2131231029 and tv_user_ks at 2131231193, but a
         * shared ending implies nothing about shared numbers.
         */
        @IdRes
        public static final int rl_user_ks = 2131231029;
        @IdRes
        public static final int rl_user_psw = 2131231030;
        @IdRes
        public static final int rl_user_quit = 2131231031;
        @IdRes
        public static final int rl_user_rylb = 2131231032;
        @IdRes
        public static final int rl_user_sjh = 2131231033;
        @IdRes
        public static final int rl_user_tbxxjl = 2131231034;
        @IdRes
        public static final int rl_user_tx = 2131231035;
        @IdRes
        public static final int rl_user_xb = 2131231036;
        @IdRes
        public static final int rl_user_zc = 2131231037;
        @IdRes
        public static final int rl_user_zy = 2131231038;
        /**
         * rl_video and rl_video_view are 2131231039 and 2131231040. rpb_video at 2131231042 and
         * video_view at 2131231211 are separate ids.
         */
        @IdRes
        public static final int rl_video = 2131231039;
        @IdRes
        public static final int rl_video_view = 2131231040;
        /**
         * root1, rpb_video, rv_other_course and rv_recyclerView take 2131231041 to 2131231044,
         * ordered by o, p and v after the leading r.
         */
        @IdRes
        public static final int root1 = 2131231041;
        @IdRes
        public static final int rpb_video = 2131231042;
        @IdRes
        public static final int rv_other_course = 2131231043;
        @IdRes
        public static final int rv_recyclerView = 2131231044;
        /**
         * screen and scroll are 2131231045 and 2131231046, ordered by r before o? No: e precedes o
         * at the fourth character, which puts screen first.
         */
        @IdRes
        public static final int screen = 2131231045;
        @IdRes
        public static final int scroll = 2131231046;
        @IdRes
        public static final int scrollIndicatorDown = 2131231047;
        @IdRes
        public static final int scrollIndicatorUp = 2131231048;
        @IdRes
        public static final int scrollView = 2131231049;
        @IdRes
        public static final int scrollable = 2131231050;
        /**
         * Ten search_ ids run from search_badge at 2131231051 to search_voice_btn at 2131231060.
         * drawable.search and the drawable search_ names are numbered in the drawable range
         * instead.
         */
        @IdRes
        public static final int search_badge = 2131231051;
        @IdRes
        public static final int search_bar = 2131231052;
        @IdRes
        public static final int search_button = 2131231053;
        @IdRes
        public static final int search_close_btn = 2131231054;
        @IdRes
        public static final int search_edit_frame = 2131231055;
        @IdRes
        public static final int search_go_btn = 2131231056;
        @IdRes
        public static final int search_mag_icon = 2131231057;
        @IdRes
        public static final int search_plate = 2131231058;
        @IdRes
        public static final int search_src_text = 2131231059;
        @IdRes
        public static final int search_voice_btn = 2131231060;
        /**
         * seekbar, select_dialog_listview and shortcut hold 2131231061 to 2131231063. seekbar
         * precedes select because e precedes l at the third character.
         */
        @IdRes
        public static final int seekbar = 2131231061;
        @IdRes
        public static final int select_dialog_listview = 2131231062;
        @IdRes
        public static final int shortcut = 2131231063;
        /**
         * showCustom, showHome and showTitle take 2131231064 to 2131231066. attr.showTitle shares
         * the last name but holds 2130903310.
         */
        @IdRes
        public static final int showCustom = 2131231064;
        @IdRes
        public static final int showHome = 2131231065;
        @IdRes
        public static final int showTitle = 2131231066;
        @IdRes
        public static final int smallLabel = 2131231067;
        /**
         * snackbar_action and snackbar_text are 2131231068 and 2131231069. snap at 2131231070
         * sorts after them because c precedes p at the fourth character.
         */
        @IdRes
        public static final int snackbar_action = 2131231068;
        @IdRes
        public static final int snackbar_text = 2131231069;
        @IdRes
        public static final int snap = 2131231070;
        /**
         * spacer and split_action_bar are 2131231071 and 2131231072, ordered by a before l.
         */
        @IdRes
        public static final int spacer = 2131231071;
        @IdRes
        public static final int split_action_bar = 2131231072;
        /**
         * src_atop, src_in and src_over take 2131231073 to 2131231075. start follows at
         * 2131231076; its counterpart end was 2131230808.
         */
        @IdRes
        public static final int src_atop = 2131231073;
        @IdRes
        public static final int src_in = 2131231074;
        @IdRes
        public static final int src_over = 2131231075;
        @IdRes
        public static final int start = 2131231076;
        /**
         * status_bar_latest_event_content is 2131231077. submenuarrow and submit_area follow at
         * 2131231078 and 2131231079, with e before i at the fifth character.
         */
        @IdRes
        public static final int status_bar_latest_event_content = 2131231077;
        @IdRes
        public static final int submenuarrow = 2131231078;
        @IdRes
        public static final int submit_area = 2131231079;
        @IdRes
        public static final int sv_course_info = 2131231080;
        /**
         * Five swipe_ ids, swipe_container through swipe_right, hold 2131231081 to 2131231085.
         * sv_course_info at 2131231080 precedes them because v sorts before w.
         */
        @IdRes
        public static final int swipe_container = 2131231081;
        @IdRes
        public static final int swipe_content = 2131231082;
        @IdRes
        public static final int swipe_layout = 2131231083;
        @IdRes
        public static final int swipe_left = 2131231084;
        @IdRes
        public static final int swipe_right = 2131231085;
        /**
         * tabMode here is 2131231086, while attr.tabMode is 2130903343. Each must be read from its
         * own class.
         */
        @IdRes
        public static final int tabMode = 2131231086;
        /**
         * text is 2131231087 and text2 is 2131231088. After them come textSpacerNoButtons,
         * textSpacerNoTitle, textView1, text_info, text_input_password_toggle, textinput_counter
         * and textinput_error, ordered 2 before S before V before _ before i.
         */
        @IdRes
        public static final int text = 2131231087;
        @IdRes
        public static final int text2 = 2131231088;
        @IdRes
        public static final int textSpacerNoButtons = 2131231089;
        @IdRes
        public static final int textSpacerNoTitle = 2131231090;
        @IdRes
        public static final int textView1 = 2131231091;
        @IdRes
        public static final int text_info = 2131231092;
        @IdRes
        public static final int text_input_password_toggle = 2131231093;
        @IdRes
        public static final int textinput_counter = 2131231094;
        @IdRes
        public static final int textinput_error = 2131231095;
        /**
         * time, time_current and time_total hold 2131231096 to 2131231098, with the bare name
         * first as their shared prefix.
         */
        @IdRes
        public static final int time = 2131231096;
        @IdRes
        public static final int time_current = 2131231097;
        @IdRes
        public static final int time_total = 2131231098;
        /**
         * title here is 2131231099, while attr.title is 2130903374. titleDividerNoCustom at
         * 2131231100 precedes title_template at 2131231101 because D sorts before the underscore.
         */
        @IdRes
        public static final int title = 2131231099;
        @IdRes
        public static final int titleDividerNoCustom = 2131231100;
        @IdRes
        public static final int title_template = 2131231101;
        /**
         * toast_root, top, topPanel and touch_outside take 2131231102 to 2131231105. toast
         * precedes top because a sorts before p at the third character.
         */
        @IdRes
        public static final int toast_root = 2131231102;
        @IdRes
        public static final int top = 2131231103;
        @IdRes
        public static final int topPanel = 2131231104;
        @IdRes
        public static final int touch_outside = 2131231105;
        /**
         * transition_current_scene and transition_scene_layoutid_cache are 2131231106 and
         * 2131231107, ordered by c before s.
         */
        @IdRes
        public static final int transition_current_scene = 2131231106;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131231107;
        /**
         * tv1_szdw and tv2 come before tvInfo and every tv_ name, since digits sort before
         * capitals and capitals before the underscore: tv1_szdw is 2131231108, tv2 2131231109,
         * tvInfo 2131231110 and tvInfo_head 2131231111.
         */
        @IdRes
        public static final int tv1_szdw = 2131231108;
        @IdRes
        public static final int tv2 = 2131231109;
        @IdRes
        public static final int tvInfo = 2131231110;
        @IdRes
        public static final int tvInfo_head = 2131231111;
        /**
         * The ninety-six tv_ ids fill 2131231112 through 2131231207, the largest block with one
         * prefix in this class. tv_yes, the last of them, has position 487.
         */
        @IdRes
        public static final int tv_add_company_title_tip = 2131231112;
        @IdRes
        public static final int tv_area_layout1 = 2131231113;
        @IdRes
        public static final int tv_area_layout2 = 2131231114;
        @IdRes
        public static final int tv_area_layout_go = 2131231115;
        @IdRes
        public static final int tv_cacle = 2131231116;
        @IdRes
        public static final int tv_child_name = 2131231117;
        @IdRes
        public static final int tv_close_load_courses = 2131231118;
        @IdRes
        public static final int tv_close_pop = 2131231119;
        /**
         * The ten tv_course_ ids run from 2131231120 to 2131231129. Letter order interleaves them:
         * one, teacher_name, three, title and title_tip come before two, and tv_course_zjr closes
         * the group.
         */
        @IdRes
        public static final int tv_course_count = 2131231120;
        @IdRes
        public static final int tv_course_goal = 2131231121;
        @IdRes
        public static final int tv_course_jj = 2131231122;
        @IdRes
        public static final int tv_course_one = 2131231123;
        @IdRes
        public static final int tv_course_teacher_name = 2131231124;
        @IdRes
        public static final int tv_course_three = 2131231125;
        @IdRes
        public static final int tv_course_title = 2131231126;
        @IdRes
        public static final int tv_course_title_tip = 2131231127;
        @IdRes
        public static final int tv_course_two = 2131231128;
        @IdRes
        public static final int tv_course_zjr = 2131231129;
        /**
         * tv_down and tv_down_load are 2131231130 and 2131231131, separate from iv_down_video
         * (2131230868) and bt_down_video (2131230757).
         */
        @IdRes
        public static final int tv_down = 2131231130;
        @IdRes
        public static final int tv_down_load = 2131231131;
        @IdRes
        public static final int tv_find_psw = 2131231132;
        @IdRes
        public static final int tv_fjj_pxtz = 2131231133;
        /**
         * tv_id is an ordinary view id, 2131231134. Its name has no tie to the nested class called
         * id beyond the letters.
         */
        @IdRes
        public static final int tv_id = 2131231134;
        @IdRes
        public static final int tv_load = 2131231135;
        @IdRes
        public static final int tv_load_courses = 2131231136;
        @IdRes
        public static final int tv_load_more_message = 2131231137;
        @IdRes
        public static final int tv_mobile_tip = 2131231138;
        @IdRes
        public static final int tv_news_time = 2131231139;
        @IdRes
        public static final int tv_no = 2131231140;
        @IdRes
        public static final int tv_no_data = 2131231141;
        @IdRes
        public static final int tv_other_course = 2131231142;
        @IdRes
        public static final int tv_parent_name = 2131231143;
        @IdRes
        public static final int tv_parent_xs = 2131231144;
        @IdRes
        public static final int tv_play_cb = 2131231145;
        @IdRes
        public static final int tv_pxb_name = 2131231146;
        /**
         * The eleven tv_question_ ids run from 2131231147 to 2131231157. tv_question_exam_kqxz,
         * tv_question_exam_name, tv_question_exam_time and tv_question_exam_username sit together
         * at 2131231148 to 2131231151.
         */
        @IdRes
        public static final int tv_question_all_count = 2131231147;
        @IdRes
        public static final int tv_question_exam_kqxz = 2131231148;
        @IdRes
        public static final int tv_question_exam_name = 2131231149;
        @IdRes
        public static final int tv_question_exam_time = 2131231150;
        @IdRes
        public static final int tv_question_exam_username = 2131231151;
        /**
         * tv_question_myanswer_result is 2131231152, while rl_close_myanswer_result earlier holds
         * 2131230990. The shared ending gives no numeric link between them.
         */
        @IdRes
        public static final int tv_question_myanswer_result = 2131231152;
        @IdRes
        public static final int tv_question_name = 2131231153;
        @IdRes
        public static final int tv_question_save_exam = 2131231154;
        @IdRes
        public static final int tv_question_submit = 2131231155;
        @IdRes
        public static final int tv_question_time = 2131231156;
        @IdRes
        public static final int tv_question_title = 2131231157;
        /**
         * Sixteen tv_regist ids run 2131231158 to 2131231173. tv_regist_zjlx at 2131231171 sorts
         * before tv_registe and tv_registe_zy because the underscore after tv_regist sorts before
         * e.
         */
        @IdRes
        public static final int tv_regist_ks = 2131231158;
        @IdRes
        public static final int tv_regist_mobile = 2131231159;
        @IdRes
        public static final int tv_regist_name = 2131231160;
        @IdRes
        public static final int tv_regist_nocode = 2131231161;
        @IdRes
        public static final int tv_regist_number = 2131231162;
        @IdRes
        public static final int tv_regist_psw = 2131231163;
        @IdRes
        public static final int tv_regist_psw_ok = 2131231164;
        @IdRes
        public static final int tv_regist_rylb = 2131231165;
        @IdRes
        public static final int tv_regist_ssdw = 2131231166;
        @IdRes
        public static final int tv_regist_szdw = 2131231167;
        @IdRes
        public static final int tv_regist_username = 2131231168;
        @IdRes
        public static final int tv_regist_zc = 2131231169;
        @IdRes
        public static final int tv_regist_zjh = 2131231170;
        @IdRes
        public static final int tv_regist_zjlx = 2131231171;
        @IdRes
        public static final int tv_registe = 2131231172;
        @IdRes
        public static final int tv_registe_zy = 2131231173;
        @IdRes
        public static final int tv_right = 2131231174;
        @IdRes
        public static final int tv_search = 2131231175;
        @IdRes
        public static final int tv_sex = 2131231176;
        @IdRes
        public static final int tv_speed = 2131231177;
        /**
         * The four tv_szdw_ ids hold 2131231178 to 2131231181, in the order sheng, shi, xian,
         * xiang, matching the rl_szdw_ block earlier.
         */
        @IdRes
        public static final int tv_szdw_sheng = 2131231178;
        @IdRes
        public static final int tv_szdw_shi = 2131231179;
        @IdRes
        public static final int tv_szdw_xian = 2131231180;
        @IdRes
        public static final int tv_szdw_xiang = 2131231181;
        @IdRes
        public static final int tv_technical_name = 2131231182;
        @IdRes
        public static final int tv_title = 2131231183;
        /**
         * The five tv_train_item_ ids run 2131231184 to 2131231188: name, num, score, time and yxq
         * in letter order.
         */
        @IdRes
        public static final int tv_train_item_name = 2131231184;
        @IdRes
        public static final int tv_train_item_num = 2131231185;
        @IdRes
        public static final int tv_train_item_score = 2131231186;
        @IdRes
        public static final int tv_train_item_time = 2131231187;
        @IdRes
        public static final int tv_train_item_yxq = 2131231188;
        /**
         * tv_unit_address and tv_unit_title are 2131231189 and 2131231190. tv_user_adress follows
         * at 2131231191 because n precedes s at the fifth character.
         */
        @IdRes
        public static final int tv_unit_address = 2131231189;
        @IdRes
        public static final int tv_unit_title = 2131231190;
        /**
         * The twelve tv_user_ ids hold 2131231191 to 2131231202. tv_user_zjhm and tv_user_zjlx sit
         * at 2131231200 and 2131231201, ordered by h before l.
         */
        @IdRes
        public static final int tv_user_adress = 2131231191;
        @IdRes
        public static final int tv_user_dw = 2131231192;
        @IdRes
        public static final int tv_user_ks = 2131231193;
        @IdRes
        public static final int tv_user_loginname = 2131231194;
        @IdRes
        public static final int tv_user_name = 2131231195;
        @IdRes
        public static final int tv_user_rylb = 2131231196;
        @IdRes
        public static final int tv_user_sjh = 2131231197;
        @IdRes
        public static final int tv_user_xb = 2131231198;
        @IdRes
        public static final int tv_user_zc = 2131231199;
        @IdRes
        public static final int tv_user_zjhm = 2131231200;
        @IdRes
        public static final int tv_user_zjlx = 2131231201;
        @IdRes
        public static final int tv_user_zy = 2131231202;
        /**
         * tv_video_item, tv_video_item_title, tv_video_title and tv_video_title_item take
         * 2131231203 to 2131231206. Each longer name follows the name it extends.
         */
        @IdRes
        public static final int tv_video_item = 2131231203;
        @IdRes
        public static final int tv_video_item_title = 2131231204;
        @IdRes
        public static final int tv_video_title = 2131231205;
        @IdRes
        public static final int tv_video_title_item = 2131231206;
        @IdRes
        public static final int tv_yes = 2131231207;
        /**
         * up and useLogo are 2131231208 and 2131231209, ordered by p before s.
         */
        @IdRes
        public static final int up = 2131231208;
        @IdRes
        public static final int useLogo = 2131231209;
        /**
         * video_item_view, video_view and videoviewholder hold 2131231210 to 2131231212; the
         * underscore sorts before v, so both video_ names come first.
         */
        @IdRes
        public static final int video_item_view = 2131231210;
        @IdRes
        public static final int video_view = 2131231211;
        @IdRes
        public static final int videoviewholder = 2131231212;
        /**
         * view1, view2, view_offset_helper, view_pager_menu and view_pdf take 2131231213 to
         * 2131231217, digits first, then the underscored names.
         */
        @IdRes
        public static final int view1 = 2131231213;
        @IdRes
        public static final int view2 = 2131231214;
        @IdRes
        public static final int view_offset_helper = 2131231215;
        @IdRes
        public static final int view_pager_menu = 2131231216;
        @IdRes
        public static final int view_pdf = 2131231217;
        /**
         * visible is 2131231218, and its counterpart invisible sits much earlier at 2131230855.
         */
        @IdRes
        public static final int visible = 2131231218;
        @IdRes
        public static final int vv = 2131231219;
        /**
         * webview__question, with its doubled underscore, sorts before webview_pb: at the ninth
         * character the second underscore (95) precedes p (112). The four webview ids hold
         * 2131231220 to 2131231223.
         */
        @IdRes
        public static final int webview__question = 2131231220;
        @IdRes
        public static final int webview__question_content = 2131231221;
        @IdRes
        public static final int webview_pb = 2131231222;
        @IdRes
        public static final int webview_zjh = 2131231223;
        /**
         * withText and wrap_content are 2131231224 and 2131231225, ordered by i before r.
         */
        @IdRes
        public static final int withText = 2131231224;
        @IdRes
        public static final int wrap_content = 2131231225;
        /**
         * xloading_retry is 2131231226 and sorts before the xstatusbar_ ids because l precedes s.
         */
        @IdRes
        public static final int xloading_retry = 2131231226;
        /**
         * The two xstatusbar_ ids end the class. xstatusbar_translucent_view at 2131231228 is the
         * largest view id, so any int above it or below 2131230720 matches no field in this class.
         */
        @IdRes
        public static final int xstatusbar_fake_status_bar_view = 2131231227;
        @IdRes
        public static final int xstatusbar_translucent_view = 2131231228;
    }

    public static final class string {

        /**
         * The seventeen LHD names sort first, ahead of every lowercase abc_ name, because
         * uppercase letters precede lowercase ones. They take 2131623936 to 2131623952.
         */
        @StringRes
        public static final int LHDAppUpdate = 2131623936;
        @StringRes
        public static final int LHDAppUpdateExit = 2131623937;
        @StringRes
        public static final int LHDBreak_Network = 2131623938;
        @StringRes
        public static final int LHDDialog_InstallAPK = 2131623939;
        @StringRes
        public static final int LHDGprsCondition = 2131623940;
        @StringRes
        public static final int LHDIgnore = 2131623941;
        @StringRes
        public static final int LHDMobileTip = 2131623942;
        @StringRes
        public static final int LHDNewVersion = 2131623943;
        @StringRes
        public static final int LHDNotNow = 2131623944;
        /**
         * LHDQZAppUpdate is 2131623945. It sits between LHDNotNow and LHDTargetSize because Q
         * falls between N and T in the fourth character.
         */
        @StringRes
        public static final int LHDQZAppUpdate = 2131623945;
        @StringRes
        public static final int LHDTargetSize = 2131623946;
        /**
         * LHDToast_IsUpdating is 2131623947. It comes after LHDTargetSize because o follows a at
         * the fifth character, and before LHDUpdateCheck because T precedes U.
         */
        @StringRes
        public static final int LHDToast_IsUpdating = 2131623947;
        /**
         * LHDUpdateCheck, LHDUpdateContent, LHDUpdateNow, LHDUpdateSize and LHDUpdateTitle take
         * 2131623948 to 2131623952. The lhd_update_ view ids and lhd_ drawables carry different
         * numbers in their own classes.
         */
        @StringRes
        public static final int LHDUpdateCheck = 2131623948;
        @StringRes
        public static final int LHDUpdateContent = 2131623949;
        @StringRes
        public static final int LHDUpdateNow = 2131623950;
        @StringRes
        public static final int LHDUpdateSize = 2131623951;
        @StringRes
        public static final int LHDUpdateTitle = 2131623952;
        /**
         * Thirty-one abc_ strings run from 2131623953 to 2131623983, each one above the last.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131623953;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131623954;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131623955;
        @StringRes
        public static final int abc_action_bar_up_description = 2131623956;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131623957;
        @StringRes
        public static final int abc_action_mode_done = 2131623958;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131623959;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131623960;
        @StringRes
        public static final int abc_capital_off = 2131623961;
        @StringRes
        public static final int abc_capital_on = 2131623962;
        /**
         * The twelve abc_font_family_ strings hold 2131623963 to 2131623974. display_1 through
         * display_4 sit together at 2131623967 to 2131623970, ordered by their digit suffix.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131623963;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131623964;
        @StringRes
        public static final int abc_font_family_button_material = 2131623965;
        @StringRes
        public static final int abc_font_family_caption_material = 2131623966;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131623967;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131623968;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131623969;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131623970;
        @StringRes
        public static final int abc_font_family_headline_material = 2131623971;
        @StringRes
        public static final int abc_font_family_menu_material = 2131623972;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131623973;
        @StringRes
        public static final int abc_font_family_title_material = 2131623974;
        @StringRes
        public static final int abc_search_hint = 2131623975;
        @StringRes
        public static final int abc_searchview_description_clear = 2131623976;
        @StringRes
        public static final int abc_searchview_description_query = 2131623977;
        @StringRes
        public static final int abc_searchview_description_search = 2131623978;
        @StringRes
        public static final int abc_searchview_description_submit = 2131623979;
        @StringRes
        public static final int abc_searchview_description_voice = 2131623980;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131623981;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131623982;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131623983;
        /**
         * action_settings here is 2131623984. The view id of the same name is 2131230739, so a
         * value read from the wrong class matches no string.
         */
        @StringRes
        public static final int action_settings = 2131623984;
        /**
         * app_name and app_no_data are 2131623985 and 2131623986. app_name precedes app_no_data
         * because a sorts before o.
         */
        @StringRes
        public static final int app_name = 2131623985;
        @StringRes
        public static final int app_no_data = 2131623986;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131623987;
        @StringRes
        public static final int bottom_sheet_behavior = 2131623988;
        @StringRes
        public static final int character_counter_pattern = 2131623989;
        /**
         * down_fail and down_success hold 2131623990 and 2131623991, and download_error follows at
         * 2131623992 because the underscore sorts before l.
         */
        @StringRes
        public static final int down_fail = 2131623990;
        @StringRes
        public static final int down_success = 2131623991;
        /**
         * download_error and its four variants, network, space, storage and timeout, take
         * 2131623992 to 2131623996.
         */
        @StringRes
        public static final int download_error = 2131623992;
        @StringRes
        public static final int download_error_network = 2131623993;
        @StringRes
        public static final int download_error_space = 2131623994;
        @StringRes
        public static final int download_error_storage = 2131623995;
        @StringRes
        public static final int download_error_timeout = 2131623996;
        @StringRes
        public static final int host_unknown = 2131623997;
        /**
         * input_ks_error, input_mobile_error and input_zy_error are 2131623998, 2131623999 and
         * 2131624000. The last digits roll over here without any gap.
         */
        @StringRes
        public static final int input_ks_error = 2131623998;
        @StringRes
        public static final int input_mobile_error = 2131623999;
        @StringRes
        public static final int input_zy_error = 2131624000;
        @StringRes
        public static final int know = 2131624001;
        /**
         * load_course_faild, load_data_fail and load_fail hold 2131624002 to 2131624004.
         * pdf_load_fail and update_download_failed are other strings with their own values.
         */
        @StringRes
        public static final int load_course_faild = 2131624002;
        @StringRes
        public static final int load_data_fail = 2131624003;
        @StringRes
        public static final int load_fail = 2131624004;
        @StringRes
        public static final int loading_default_messsage = 2131624005;
        @StringRes
        public static final int loginname_length = 2131624006;
        @StringRes
        public static final int message_ts = 2131624007;
        @StringRes
        public static final int mobile_no_change = 2131624008;
        /**
         * no_data here is 2131624009, while drawable.no_data is 2131165398. The two share a name,
         * and the right class decides whether text or an image is fetched.
         */
        @StringRes
        public static final int no_data = 2131624009;
        /**
         * The no_ strings from no_data to no_select_zy form thirty-seven consecutive values,
         * 2131624009 to 2131624045.
         */
        @StringRes
        public static final int no_edit_psw = 2131624010;
        @StringRes
        public static final int no_findpsw_code = 2131624011;
        @StringRes
        public static final int no_loginname = 2131624012;
        @StringRes
        public static final int no_mobile = 2131624013;
        @StringRes
        public static final int no_name = 2131624014;
        @StringRes
        public static final int no_network = 2131624015;
        @StringRes
        public static final int no_new_psw = 2131624016;
        @StringRes
        public static final int no_new_psw_ok = 2131624017;
        @StringRes
        public static final int no_pdf_file = 2131624018;
        @StringRes
        public static final int no_psw = 2131624019;
        /**
         * The twenty-four no_regist_ strings run from 2131624020 to 2131624043. Paired names such
         * as no_regist_code and no_regist_code_error are adjacent, with the _error one a single
         * step higher because the longer name extends the shorter.
         */
        @StringRes
        public static final int no_regist_code = 2131624020;
        @StringRes
        public static final int no_regist_code_error = 2131624021;
        @StringRes
        public static final int no_regist_email = 2131624022;
        @StringRes
        public static final int no_regist_email_error = 2131624023;
        @StringRes
        public static final int no_regist_loginname = 2131624024;
        @StringRes
        public static final int no_regist_loginname_hz = 2131624025;
        @StringRes
        public static final int no_regist_mobile = 2131624026;
        @StringRes
        public static final int no_regist_mobile_error = 2131624027;
        @StringRes
        public static final int no_regist_name = 2131624028;
        @StringRes
        public static final int no_regist_passwod = 2131624029;
        @StringRes
        public static final int no_regist_passwod_size = 2131624030;
        @StringRes
        public static final int no_regist_passwodok = 2131624031;
        @StringRes
        public static final int no_regist_psw_error = 2131624032;
        @StringRes
        public static final int no_regist_rylb = 2131624033;
        @StringRes
        public static final int no_regist_sex = 2131624034;
        @StringRes
        public static final int no_regist_szdwname = 2131624035;
        /**
         * no_regist_zc2 and no_regist_zy2 follow their base names directly: no_regist_zc is
         * 2131624036 and no_regist_zc2 is 2131624037.
         */
        @StringRes
        public static final int no_regist_zc = 2131624036;
        @StringRes
        public static final int no_regist_zc2 = 2131624037;
        @StringRes
        public static final int no_regist_zjhm = 2131624038;
        @StringRes
        public static final int no_regist_zjhm_error = 2131624039;
        @StringRes
        public static final int no_regist_zjlxid = 2131624040;
        @StringRes
        public static final int no_regist_ztksname = 2131624041;
        @StringRes
        public static final int no_regist_zy = 2131624042;
        @StringRes
        public static final int no_regist_zy2 = 2131624043;
        @StringRes
        public static final int no_select_ks = 2131624044;
        @StringRes
        public static final int no_select_zy = 2131624045;
        /**
         * password_toggle_content_description is 2131624046. The four path_password_ strings
         * follow at 2131624047 to 2131624050 because t precedes t… they first differ at the third
         * character, where s precedes t.
         */
        @StringRes
        public static final int password_toggle_content_description = 2131624046;
        @StringRes
        public static final int path_password_eye = 2131624047;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131624048;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131624049;
        @StringRes
        public static final int path_password_strike_through = 2131624050;
        /**
         * pdf_load_fail and psw_inpur_error hold 2131624051 and 2131624052, ordered by d before s
         * at the second character.
         */
        @StringRes
        public static final int pdf_load_fail = 2131624051;
        @StringRes
        public static final int psw_inpur_error = 2131624052;
        @StringRes
        public static final int query_company_isEmpty = 2131624053;
        /**
         * Five recycler_swipe_ strings run 2131624054 to 2131624058. The color class has its own
         * recycler_swipe_color_ fields numbered in the color range.
         */
        @StringRes
        public static final int recycler_swipe_click_load_more = 2131624054;
        @StringRes
        public static final int recycler_swipe_data_empty = 2131624055;
        @StringRes
        public static final int recycler_swipe_load_error = 2131624056;
        @StringRes
        public static final int recycler_swipe_load_more_message = 2131624057;
        @StringRes
        public static final int recycler_swipe_more_not = 2131624058;
        /**
         * The four regist_ strings take 2131624059 to 2131624062. They sort after recycler_
         * because g follows c at the third character, and before request_ because g precedes q.
         */
        @StringRes
        public static final int regist_email_error = 2131624059;
        @StringRes
        public static final int regist_loginname_error = 2131624060;
        @StringRes
        public static final int regist_mobile_error = 2131624061;
        @StringRes
        public static final int regist_sertid_error = 2131624062;
        /**
         * request_failed, request_method_not_allow and request_succeed hold 2131624063 to
         * 2131624065.
         */
        @StringRes
        public static final int request_failed = 2131624063;
        @StringRes
        public static final int request_method_not_allow = 2131624064;
        @StringRes
        public static final int request_succeed = 2131624065;
        @StringRes
        public static final int search_menu_title = 2131624066;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131624067;
        @StringRes
        public static final int twoinput_psw_error = 2131624068;
        /**
         * Five update_download_ strings run from 2131624069 to 2131624073.
         * update_download_failed_msg follows update_download_failed directly because it extends
         * it.
         */
        @StringRes
        public static final int update_download_failed = 2131624069;
        @StringRes
        public static final int update_download_failed_msg = 2131624070;
        @StringRes
        public static final int update_download_finish = 2131624071;
        @StringRes
        public static final int update_download_processing = 2131624072;
        @StringRes
        public static final int update_download_start = 2131624073;
        /**
         * upload_learn_record and its three variants, fail, no and success, take 2131624074 to
         * 2131624077, with the base name first.
         */
        @StringRes
        public static final int upload_learn_record = 2131624074;
        @StringRes
        public static final int upload_learn_record_fail = 2131624075;
        @StringRes
        public static final int upload_learn_record_no = 2131624076;
        @StringRes
        public static final int upload_learn_record_success = 2131624077;
        /**
         * video_first and video_last are 2131624078 and 2131624079.
         */
        @StringRes
        public static final int video_first = 2131624078;
        @StringRes
        public static final int video_last = 2131624079;
        /**
         * wait_dialog_title is the last string: 2131624080 minus 2131623936 is 144, the zero-based
         * position of the 145th entry.
         */
        @StringRes
        public static final int wait_dialog_title = 2131624080;
    }

    /**
     * Drawable ids, 295 of them, from 2131165190 to 2131165484. ContextCompat.getDrawable or
     * ImageView.setImageResource resolves one into an image. Comparing a drawable id with a view
     * id never matches, since their ranges do not overlap.
     */
    public static final class drawable {

        /**
         * Eighty-three abc_ drawables run from 2131165190 to 2131165272, ending with
         * abc_vector_test.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131165191;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131165192;
        @DrawableRes
        public static final int abc_btn_check_material = 2131165193;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131165196;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131165197;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131165198;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131165203;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131165204;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
        @DrawableRes
        public static final int abc_control_background_material = 2131165206;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131165207;
        @DrawableRes
        public static final int abc_edit_text_material = 2131165208;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131165209;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131165211;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131165213;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131165216;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131165220;
        /**
         * abc_ic_star_black_16dp, 36dp and 48dp come before the three abc_ic_star_half_black_
         * sizes because b precedes h, giving 2131165221 to 2131165226.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131165221;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131165222;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131165223;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131165224;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131165225;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131165226;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131165227;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131165228;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131165229;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131165230;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131165231;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131165232;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131165233;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131165234;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131165235;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131165236;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131165237;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131165238;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131165239;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131165240;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131165242;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131165243;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131165244;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131165245;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131165250;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131165251;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131165252;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131165253;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131165254;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131165255;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131165256;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131165257;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131165258;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131165259;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131165260;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165261;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131165262;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165263;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165264;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165265;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131165266;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131165267;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131165268;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165269;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165270;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131165271;
        @DrawableRes
        public static final int abc_vector_test = 2131165272;
        /**
         * actionbar_dark_forward_icon is 2131165273 and sorts after every abc_ name because b
         * precedes c at the second character.
         */
        @DrawableRes
        public static final int actionbar_dark_forward_icon = 2131165273;
        @DrawableRes
        public static final int activity_login_edit_bg = 2131165274;
        @DrawableRes
        public static final int add_my_favorite = 2131165275;
        @DrawableRes
        public static final int app_search = 2131165276;
        @DrawableRes
        public static final int avd_hide_password = 2131165277;
        @DrawableRes
        public static final int avd_show_password = 2131165278;
        @DrawableRes
        public static final int back_right = 2131165279;
        @DrawableRes
        public static final int background_loading = 2131165280;
        @DrawableRes
        public static final int bg_retry = 2131165281;
        @DrawableRes
        public static final int bt_question_dtk = 2131165282;
        @DrawableRes
        public static final int btn_poster_normal = 2131165283;
        @DrawableRes
        public static final int btn_poster_selected = 2131165284;
        /**
         * button_confire_red_bg, button_confire_red_bg_click and button_confire_red_bg_normal hold
         * 2131165285 to 2131165287, with the base name first.
         */
        @DrawableRes
        public static final int button_confire_red_bg = 2131165285;
        @DrawableRes
        public static final int button_confire_red_bg_click = 2131165286;
        @DrawableRes
        public static final int button_confire_red_bg_normal = 2131165287;
        @DrawableRes
        public static final int color_button = 2131165288;
        /**
         * The four connect_enable_wifi_animation_ frames numbered 0 to 3 hold 2131165289 to
         * 2131165292 in suffix order. connect_mobile and the three connect_wifi_ drawables follow
         * at 2131165293 to 2131165296.
         */
        @DrawableRes
        public static final int connect_enable_wifi_animation_0 = 2131165289;
        @DrawableRes
        public static final int connect_enable_wifi_animation_1 = 2131165290;
        @DrawableRes
        public static final int connect_enable_wifi_animation_2 = 2131165291;
        @DrawableRes
        public static final int connect_enable_wifi_animation_3 = 2131165292;
        @DrawableRes
        public static final int connect_mobile = 2131165293;
        @DrawableRes
        public static final int connect_wifi_blue = 2131165294;
        @DrawableRes
        public static final int connect_wifi_gray = 2131165295;
        @DrawableRes
        public static final int connect_wifi_yellow = 2131165296;
        /**
         * control_icon_next_n and control_icon_pre_n are 2131165297 and 2131165298, ordered by n
         * before p.
         */
        @DrawableRes
        public static final int control_icon_next_n = 2131165297;
        @DrawableRes
        public static final int control_icon_pre_n = 2131165298;
        /**
         * Five course_ drawables run 2131165299 to 2131165303: add_bg, bg, down, other and up.
         */
        @DrawableRes
        public static final int course_add_bg = 2131165299;
        @DrawableRes
        public static final int course_bg = 2131165300;
        @DrawableRes
        public static final int course_down = 2131165301;
        @DrawableRes
        public static final int course_other = 2131165302;
        @DrawableRes
        public static final int course_up = 2131165303;
        @DrawableRes
        public static final int delete_selector = 2131165304;
        /**
         * Six design_ drawables hold 2131165305 to 2131165310. design_ic_visibility_off follows
         * design_ic_visibility directly because it extends that name.
         */
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131165305;
        @DrawableRes
        public static final int design_fab_background = 2131165306;
        @DrawableRes
        public static final int design_ic_visibility = 2131165307;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131165308;
        @DrawableRes
        public static final int design_password_eye = 2131165309;
        @DrawableRes
        public static final int design_snackbar_background = 2131165310;
        @DrawableRes
        public static final int divider_recycler = 2131165311;
        /**
         * el_list_down and el_list_up are 2131165312 and 2131165313.
         */
        @DrawableRes
        public static final int el_list_down = 2131165312;
        @DrawableRes
        public static final int el_list_up = 2131165313;
        @DrawableRes
        public static final int emotionstore_progresscancelbtn = 2131165314;
        /**
         * exam and exam_h are 2131165315 and 2131165316. The same _h pairing appears for
         * kejianxuexi (2131165344, 2131165345), mine (2131165389, 2131165390) and shipinxuexi
         * (2131165467, 2131165468), each _h one higher than its base.
         */
        @DrawableRes
        public static final int exam = 2131165315;
        @DrawableRes
        public static final int exam_h = 2131165316;
        @DrawableRes
        public static final int false_prompt = 2131165317;
        @DrawableRes
        public static final int find_psw_card = 2131165318;
        @DrawableRes
        public static final int find_psw_name = 2131165319;
        @DrawableRes
        public static final int get_fail_icon = 2131165320;
        /**
         * Five htoast_ drawables hold 2131165321 to 2131165325. The color class has htoast_error,
         * htoast_info, htoast_success and htoast_warning too, plus htoast_normal, while this class
         * has htoast_frame instead.
         */
        @DrawableRes
        public static final int htoast_error = 2131165321;
        @DrawableRes
        public static final int htoast_frame = 2131165322;
        @DrawableRes
        public static final int htoast_info = 2131165323;
        @DrawableRes
        public static final int htoast_success = 2131165324;
        @DrawableRes
        public static final int htoast_warning = 2131165325;
        /**
         * Eleven ic_ drawables run 2131165326 to 2131165336. ic_play_media and ic_stop_media are
         * each followed by their _disable and _pressed forms.
         */
        @DrawableRes
        public static final int ic_error = 2131165326;
        @DrawableRes
        public static final int ic_full_screen_normal = 2131165327;
        @DrawableRes
        public static final int ic_play_media = 2131165328;
        @DrawableRes
        public static final int ic_play_media_disable = 2131165329;
        @DrawableRes
        public static final int ic_play_media_pressed = 2131165330;
        @DrawableRes
        public static final int ic_player_replay = 2131165331;
        @DrawableRes
        public static final int ic_stop_media = 2131165332;
        @DrawableRes
        public static final int ic_stop_media_disable = 2131165333;
        @DrawableRes
        public static final int ic_stop_media_pressed = 2131165334;
        @DrawableRes
        public static final int ic_success = 2131165335;
        @DrawableRes
        public static final int ic_warning = 2131165336;
        @DrawableRes
        public static final int icon_play_star = 2131165337;
        /**
         * The four icon_question_ drawables take 2131165338 to 2131165341 and follow
         * icon_play_star at 2131165337.
         */
        @DrawableRes
        public static final int icon_question_kkk = 2131165338;
        @DrawableRes
        public static final int icon_question_wks = 2131165339;
        @DrawableRes
        public static final int icon_question_yjs = 2131165340;
        @DrawableRes
        public static final int icon_question_ywc = 2131165341;
        @DrawableRes
        public static final int icon_timer = 2131165342;
        /**
         * jjdxm_update_wifi_disable is 2131165343, while lhd_update_wifi_disable is 2131165379.
         * These are two separate drawables with similar endings.
         */
        @DrawableRes
        public static final int jjdxm_update_wifi_disable = 2131165343;
        @DrawableRes
        public static final int kejianxuexi = 2131165344;
        @DrawableRes
        public static final int kejianxuexi_h = 2131165345;
        @DrawableRes
        public static final int keshi_flag = 2131165346;
        /**
         * Thirty-three lhd_ drawables span 2131165347 to 2131165379, starting with three
         * lhd_common_gradient_ colors.
         */
        @DrawableRes
        public static final int lhd_common_gradient_green = 2131165347;
        @DrawableRes
        public static final int lhd_common_gradient_orange = 2131165348;
        @DrawableRes
        public static final int lhd_common_gradient_red = 2131165349;
        @DrawableRes
        public static final int lhd_update_bg = 2131165350;
        @DrawableRes
        public static final int lhd_update_btn_check_off_focused_holo_light = 2131165351;
        @DrawableRes
        public static final int lhd_update_btn_check_off_holo_light = 2131165352;
        @DrawableRes
        public static final int lhd_update_btn_check_off_pressed_holo_light = 2131165353;
        @DrawableRes
        public static final int lhd_update_btn_check_on_focused_holo_light = 2131165354;
        @DrawableRes
        public static final int lhd_update_btn_check_on_holo_light = 2131165355;
        @DrawableRes
        public static final int lhd_update_btn_check_on_pressed_holo_light = 2131165356;
        /**
         * Eighteen lhd_update_button_ drawables run from 2131165357 to 2131165374. Within the
         * cancel and ok groups, each state name is followed directly by its _image twin.
         */
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_focused = 2131165357;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_focused_image = 2131165358;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_normal = 2131165359;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_normal_image = 2131165360;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_selector = 2131165361;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_selector_image = 2131165362;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_tap = 2131165363;
        @DrawableRes
        public static final int lhd_update_button_cancel_bg_tap_image = 2131165364;
        @DrawableRes
        public static final int lhd_update_button_check_selector = 2131165365;
        @DrawableRes
        public static final int lhd_update_button_close_bg_selector = 2131165366;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_focused = 2131165367;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_focused_image = 2131165368;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_normal = 2131165369;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_normal_image = 2131165370;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_selector = 2131165371;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_selector_image = 2131165372;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_tap = 2131165373;
        @DrawableRes
        public static final int lhd_update_button_ok_bg_tap_image = 2131165374;
        @DrawableRes
        public static final int lhd_update_close_bg_normal = 2131165375;
        @DrawableRes
        public static final int lhd_update_close_bg_tap = 2131165376;
        @DrawableRes
        public static final int lhd_update_dialog_bg = 2131165377;
        @DrawableRes
        public static final int lhd_update_title_bg = 2131165378;
        @DrawableRes
        public static final int lhd_update_wifi_disable = 2131165379;
        /**
         * load_failed, load_succeed and loading_icon hold 2131165380 to 2131165382. load_ precedes
         * loading because the underscore sorts before i.
         */
        @DrawableRes
        public static final int load_failed = 2131165380;
        @DrawableRes
        public static final int load_succeed = 2131165381;
        @DrawableRes
        public static final int loading_icon = 2131165382;
        /**
         * login_default and loginname are 2131165383 and 2131165384, ordered because the
         * underscore sorts before n.
         */
        @DrawableRes
        public static final int login_default = 2131165383;
        @DrawableRes
        public static final int loginname = 2131165384;
        /**
         * logo and logo_new are 2131165385 and 2131165386. attr.logo, 2130903241, shares the name
         * but lies in the attribute range.
         */
        @DrawableRes
        public static final int logo = 2131165385;
        @DrawableRes
        public static final int logo_new = 2131165386;
        @DrawableRes
        public static final int luncher_bg = 2131165387;
        @DrawableRes
        public static final int mediacontroller_btn_bg = 2131165388;
        @DrawableRes
        public static final int mine = 2131165389;
        @DrawableRes
        public static final int mine_h = 2131165390;
        @DrawableRes
        public static final int mobile_phone = 2131165391;
        @DrawableRes
        public static final int my_about = 2131165392;
        @DrawableRes
        public static final int my_hzpj = 2131165393;
        @DrawableRes
        public static final int my_psw = 2131165394;
        @DrawableRes
        public static final int my_update = 2131165395;
        @DrawableRes
        public static final int navigation_empty_icon = 2131165396;
        @DrawableRes
        public static final int news_default = 2131165397;
        /**
         * no_data here is 2131165398, while string.no_data is 2131624009. no_source follows at
         * 2131165399.
         */
        @DrawableRes
        public static final int no_data = 2131165398;
        @DrawableRes
        public static final int no_source = 2131165399;
        /**
         * Eleven notification_ drawables hold 2131165400 to 2131165410.
         * notify_panel_notification_icon_bg follows at 2131165411 because i precedes y at the
         * sixth character.
         */
        @DrawableRes
        public static final int notification_action_background = 2131165400;
        @DrawableRes
        public static final int notification_bg = 2131165401;
        @DrawableRes
        public static final int notification_bg_low = 2131165402;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131165403;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131165404;
        @DrawableRes
        public static final int notification_bg_normal = 2131165405;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131165406;
        @DrawableRes
        public static final int notification_icon_background = 2131165407;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131165408;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131165409;
        @DrawableRes
        public static final int notification_tile_bg = 2131165410;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131165411;
        @DrawableRes
        public static final int password = 2131165412;
        /**
         * pause_btn_style and play_btn_style are 2131165413 and 2131165414, ordered by a before l.
         */
        @DrawableRes
        public static final int pause_btn_style = 2131165413;
        @DrawableRes
        public static final int play_btn_style = 2131165414;
        @DrawableRes
        public static final int player_bg_last = 2131165415;
        @DrawableRes
        public static final int player_mask_top = 2131165416;
        @DrawableRes
        public static final int progress_hc = 2131165417;
        @DrawableRes
        public static final int project_jt = 2131165418;
        /**
         * question_bg_topic_no, question_bg_topic_ns and question_bg_topic_ok take 2131165419 to
         * 2131165421.
         */
        @DrawableRes
        public static final int question_bg_topic_no = 2131165419;
        @DrawableRes
        public static final int question_bg_topic_ns = 2131165420;
        @DrawableRes
        public static final int question_bg_topic_ok = 2131165421;
        @DrawableRes
        public static final int question_search_back = 2131165422;
        @DrawableRes
        public static final int question_search_icon_name = 2131165423;
        @DrawableRes
        public static final int refresh = 2131165424;
        @DrawableRes
        public static final int regist_yz_bg = 2131165425;
        @DrawableRes
        public static final int reload = 2131165426;
        @DrawableRes
        public static final int reload_web = 2131165427;
        /**
         * Six scrubber_ drawables hold 2131165428 to 2131165433. They are distinct from the
         * abc_scrubber_ drawables numbered near the start of this class.
         */
        @DrawableRes
        public static final int scrubber_control_normal_holo = 2131165428;
        @DrawableRes
        public static final int scrubber_control_selector_holo = 2131165429;
        @DrawableRes
        public static final int scrubber_primary_holo = 2131165430;
        @DrawableRes
        public static final int scrubber_progress_horizontal_holo_dark = 2131165431;
        @DrawableRes
        public static final int scrubber_secondary_holo = 2131165432;
        @DrawableRes
        public static final int scrubber_track_holo_dark = 2131165433;
        /**
         * search is 2131165434. Seven more search names follow up to search_left at 2131165441,
         * with search_bar_ before search_bt because a precedes t.
         */
        @DrawableRes
        public static final int search = 2131165434;
        @DrawableRes
        public static final int search_bar_edit_normal = 2131165435;
        @DrawableRes
        public static final int search_bar_edit_pressed = 2131165436;
        @DrawableRes
        public static final int search_bar_icon_normal = 2131165437;
        @DrawableRes
        public static final int search_bt = 2131165438;
        @DrawableRes
        public static final int search_clear_normal = 2131165439;
        @DrawableRes
        public static final int search_clear_pressed = 2131165440;
        @DrawableRes
        public static final int search_left = 2131165441;
        /**
         * Sixteen selector_ drawables run from 2131165442 to 2131165457, from selector_back_button
         * to selector_sex_checkbox.
         */
        @DrawableRes
        public static final int selector_back_button = 2131165442;
        @DrawableRes
        public static final int selector_button_kjxx = 2131165443;
        @DrawableRes
        public static final int selector_button_learn = 2131165444;
        @DrawableRes
        public static final int selector_button_my = 2131165445;
        @DrawableRes
        public static final int selector_button_spxx = 2131165446;
        @DrawableRes
        public static final int selector_course_video_learn_button = 2131165447;
        @DrawableRes
        public static final int selector_item_button = 2131165448;
        /**
         * selector_question_pxbks_bg is followed by its _checked and _unchecked forms, 2131165449
         * to 2131165451. selector_question_wdks_bg repeats the pattern at 2131165454 to
         * 2131165456.
         */
        @DrawableRes
        public static final int selector_question_pxbks_bg = 2131165449;
        @DrawableRes
        public static final int selector_question_pxbks_bg_checked = 2131165450;
        @DrawableRes
        public static final int selector_question_pxbks_bg_unchecked = 2131165451;
        @DrawableRes
        public static final int selector_question_rb_bg_line = 2131165452;
        @DrawableRes
        public static final int selector_question_text_color = 2131165453;
        @DrawableRes
        public static final int selector_question_wdks_bg = 2131165454;
        @DrawableRes
        public static final int selector_question_wdks_bg_checked = 2131165455;
        @DrawableRes
        public static final int selector_question_wdks_bg_unchecked = 2131165456;
        @DrawableRes
        public static final int selector_sex_checkbox = 2131165457;
        @DrawableRes
        public static final int set_color_button = 2131165458;
        /**
         * Six setting_ drawables take 2131165459 to 2131165464: the down group, nor, pressed and
         * selector, then the one group in the same order.
         */
        @DrawableRes
        public static final int setting_down_nor = 2131165459;
        @DrawableRes
        public static final int setting_down_pressed = 2131165460;
        @DrawableRes
        public static final int setting_down_selector = 2131165461;
        @DrawableRes
        public static final int setting_one_nor = 2131165462;
        @DrawableRes
        public static final int setting_one_pressed = 2131165463;
        @DrawableRes
        public static final int setting_one_selector = 2131165464;
        /**
         * sex_check_box_select and sex_check_box_unselect are 2131165465 and 2131165466.
         */
        @DrawableRes
        public static final int sex_check_box_select = 2131165465;
        @DrawableRes
        public static final int sex_check_box_unselect = 2131165466;
        @DrawableRes
        public static final int shipinxuexi = 2131165467;
        @DrawableRes
        public static final int shipinxuexi_h = 2131165468;
        @DrawableRes
        public static final int show_head_toast_bg = 2131165469;
        @DrawableRes
        public static final int tb_munion_icon = 2131165470;
        @DrawableRes
        public static final int title_icon_back_normal = 2131165471;
        @DrawableRes
        public static final int title_icon_back_press = 2131165472;
        @DrawableRes
        public static final int tongbuxuexijilu = 2131165473;
        /**
         * training1 to training5 hold 2131165474 to 2131165478, in digit order.
         */
        @DrawableRes
        public static final int training1 = 2131165474;
        @DrawableRes
        public static final int training2 = 2131165475;
        @DrawableRes
        public static final int training3 = 2131165476;
        @DrawableRes
        public static final int training4 = 2131165477;
        @DrawableRes
        public static final int training5 = 2131165478;
        /**
         * Five video_ drawables run 2131165479 to 2131165483. video_down_finsh follows video_down
         * directly because it extends it.
         */
        @DrawableRes
        public static final int video_back = 2131165479;
        @DrawableRes
        public static final int video_down = 2131165480;
        @DrawableRes
        public static final int video_down_finsh = 2131165481;
        @DrawableRes
        public static final int video_item_down = 2131165482;
        @DrawableRes
        public static final int video_play_icon = 2131165483;
        /**
         * webview_progress_bar_states is the last drawable: 2131165484 minus 2131165190 is 294,
         * the zero-based position of the 295th entry.
         */
        @DrawableRes
        public static final int webview_progress_bar_states = 2131165484;
    }

    /**
     * Dimension ids, 154 of them, from 2131099648 to 2131099801. Resources.getDimension or
     * getDimensionPixelSize resolves one into a size; the field itself is not a pixel count and
     * must not be used as one.
     */
    public static final class dimen {

        /**
         * Eight XFrame_ dimensions come first because uppercase letters sort ahead of lowercase.
         * They take 2131099648 to 2131099655.
         */
        @DimenRes
        public static final int XFrame_adapter_icon_size = 2131099648;
        @DimenRes
        public static final int XFrame_progressbar_size = 2131099649;
        @DimenRes
        public static final int XFrame_radius = 2131099650;
        @DimenRes
        public static final int XFrame_spacing = 2131099651;
        @DimenRes
        public static final int XFrame_spacing_large = 2131099652;
        @DimenRes
        public static final int XFrame_spacing_small = 2131099653;
        @DimenRes
        public static final int XFrame_text_size = 2131099654;
        @DimenRes
        public static final int XFrame_text_size_small = 2131099655;
        /**
         * Seventy-four abc_ dimensions run 2131099656 to 2131099729, ending with
         * abc_text_size_title_material_toolbar.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131099656;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131099657;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131099658;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131099659;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131099660;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131099661;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131099662;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131099663;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131099664;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131099665;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131099666;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131099667;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099668;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131099669;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131099670;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131099671;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131099672;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131099673;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131099674;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131099675;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131099676;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131099677;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131099678;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131099679;
        @DimenRes
        public static final int abc_control_corner_material = 2131099680;
        @DimenRes
        public static final int abc_control_inset_material = 2131099681;
        @DimenRes
        public static final int abc_control_padding_material = 2131099682;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131099683;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131099684;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131099685;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131099686;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099687;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131099688;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131099689;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131099690;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131099691;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131099692;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131099693;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131099694;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131099695;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131099696;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131099697;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131099698;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131099699;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131099700;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131099701;
        @DimenRes
        public static final int abc_floating_window_z = 2131099702;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131099703;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131099704;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131099705;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131099706;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131099707;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131099708;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131099709;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131099710;
        @DimenRes
        public static final int abc_switch_padding = 2131099711;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131099712;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131099713;
        @DimenRes
        public static final int abc_text_size_button_material = 2131099714;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131099715;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131099716;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131099717;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131099718;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131099719;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131099720;
        @DimenRes
        public static final int abc_text_size_large_material = 2131099721;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131099722;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131099723;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131099724;
        @DimenRes
        public static final int abc_text_size_small_material = 2131099725;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131099726;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131099727;
        @DimenRes
        public static final int abc_text_size_title_material = 2131099728;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131099729;
        /**
         * activity_horizontal_margin and activity_vertical_margin are 2131099730 and 2131099731.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131099730;
        @DimenRes
        public static final int activity_vertical_margin = 2131099731;
        /**
         * Three cardview_ dimensions hold 2131099732 to 2131099734: compat_inset_shadow,
         * default_elevation and default_radius.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131099732;
        @DimenRes
        public static final int cardview_default_elevation = 2131099733;
        @DimenRes
        public static final int cardview_default_radius = 2131099734;
        /**
         * Thirty-eight design_ dimensions run from design_appbar_elevation at 2131099735 to
         * design_tab_text_size_2line at 2131099772.
         */
        @DimenRes
        public static final int design_appbar_elevation = 2131099735;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131099736;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131099737;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131099738;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131099739;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131099740;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131099741;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131099742;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131099743;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131099744;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131099745;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131099746;
        @DimenRes
        public static final int design_fab_border_width = 2131099747;
        @DimenRes
        public static final int design_fab_elevation = 2131099748;
        @DimenRes
        public static final int design_fab_image_size = 2131099749;
        @DimenRes
        public static final int design_fab_size_mini = 2131099750;
        @DimenRes
        public static final int design_fab_size_normal = 2131099751;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131099752;
        @DimenRes
        public static final int design_navigation_elevation = 2131099753;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131099754;
        @DimenRes
        public static final int design_navigation_icon_size = 2131099755;
        @DimenRes
        public static final int design_navigation_max_width = 2131099756;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131099757;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131099758;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131099759;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131099760;
        @DimenRes
        public static final int design_snackbar_elevation = 2131099761;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131099762;
        @DimenRes
        public static final int design_snackbar_max_width = 2131099763;
        @DimenRes
        public static final int design_snackbar_min_width = 2131099764;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131099765;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131099766;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131099767;
        @DimenRes
        public static final int design_snackbar_text_size = 2131099768;
        @DimenRes
        public static final int design_tab_max_width = 2131099769;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131099770;
        @DimenRes
        public static final int design_tab_text_size = 2131099771;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131099772;
        /**
         * disabled_alpha_material_dark and disabled_alpha_material_light are 2131099773 and
         * 2131099774, separate from the abc_disabled_alpha_ pair at 2131099694 and 2131099695.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131099773;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131099774;
        /**
         * The highlight_ and hint_ dimensions hold 2131099775 to 2131099781. The hint_pressed_
         * pair comes after the plain hint_ pair because a precedes p.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131099775;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131099776;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131099777;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131099778;
        @DimenRes
        public static final int hint_alpha_material_light = 2131099779;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131099780;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131099781;
        /**
         * Three item_touch_helper_ dimensions take 2131099782 to 2131099784. They sit in this
         * range, not beside the view id of similar name.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099782;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099783;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131099784;
        /**
         * Fifteen notification_ dimensions run 2131099785 to 2131099799.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131099785;
        @DimenRes
        public static final int notification_action_text_size = 2131099786;
        @DimenRes
        public static final int notification_big_circle_margin = 2131099787;
        @DimenRes
        public static final int notification_content_margin_start = 2131099788;
        @DimenRes
        public static final int notification_large_icon_height = 2131099789;
        @DimenRes
        public static final int notification_large_icon_width = 2131099790;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131099791;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131099792;
        @DimenRes
        public static final int notification_right_icon_size = 2131099793;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131099794;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131099795;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131099796;
        @DimenRes
        public static final int notification_subtext_size = 2131099797;
        @DimenRes
        public static final int notification_top_pad = 2131099798;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131099799;
        /**
         * title_height and view_marginTop are 2131099800 and 2131099801, the last two dimensions.
         */
        @DimenRes
        public static final int title_height = 2131099800;
        @DimenRes
        public static final int view_marginTop = 2131099801;
    }

    public static final class color {

        /**
         * Twenty-five abc_ colors hold 2131034112 to 2131034136, from
         * abc_background_cache_hint_selector_material_dark to abc_tint_switch_track.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131034113;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131034114;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131034115;
        @ColorRes
        public static final int abc_color_highlight_material = 2131034116;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131034117;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131034118;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131034119;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131034120;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131034121;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131034122;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131034123;
        @ColorRes
        public static final int abc_search_url_text = 2131034124;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131034125;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131034126;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131034127;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131034128;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131034129;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131034130;
        @ColorRes
        public static final int abc_tint_default = 2131034131;
        @ColorRes
        public static final int abc_tint_edittext = 2131034132;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131034133;
        @ColorRes
        public static final int abc_tint_spinner = 2131034134;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131034135;
        @ColorRes
        public static final int abc_tint_switch_track = 2131034136;
        /**
         * accent_material_dark and accent_material_light are 2131034137 and 2131034138, with
         * app_text following at 2131034139.
         */
        @ColorRes
        public static final int accent_material_dark = 2131034137;
        @ColorRes
        public static final int accent_material_light = 2131034138;
        @ColorRes
        public static final int app_text = 2131034139;
        @ColorRes
        public static final int backgroud = 2131034140;
        @ColorRes
        public static final int background_dark = 2131034141;
        @ColorRes
        public static final int background_floating_material_dark = 2131034142;
        @ColorRes
        public static final int background_floating_material_light = 2131034143;
        @ColorRes
        public static final int background_material_dark = 2131034144;
        @ColorRes
        public static final int background_material_light = 2131034145;
        /**
         * bg_color and black are 2131034146 and 2131034147. bg precedes black because g precedes
         * l.
         */
        @ColorRes
        public static final int bg_color = 2131034146;
        @ColorRes
        public static final int black = 2131034147;
        /**
         * Six bright_foreground_ colors run 2131034148 to 2131034153, pairing dark and light for
         * disabled, inverse and plain.
         */
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131034148;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131034149;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131034150;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131034151;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131034152;
        @ColorRes
        public static final int bright_foreground_material_light = 2131034153;
        @ColorRes
        public static final int button_material_dark = 2131034154;
        @ColorRes
        public static final int button_material_light = 2131034155;
        @ColorRes
        public static final int cardview_dark_background = 2131034156;
        @ColorRes
        public static final int cardview_light_background = 2131034157;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131034158;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131034159;
        @ColorRes
        public static final int check_bg = 2131034160;
        /**
         * color_bule, color_bule2 and color_bule3 take 2131034161 to 2131034163, with the
         * unsuffixed name first.
         */
        @ColorRes
        public static final int color_bule = 2131034161;
        @ColorRes
        public static final int color_bule2 = 2131034162;
        @ColorRes
        public static final int color_bule3 = 2131034163;
        @ColorRes
        public static final int default_text = 2131034164;
        /**
         * Thirteen design_ colors hold 2131034165 to 2131034177.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131034165;
        @ColorRes
        public static final int design_error = 2131034166;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131034167;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131034168;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131034169;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131034170;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131034171;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131034172;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131034173;
        @ColorRes
        public static final int design_snackbar_background_color = 2131034174;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131034175;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131034176;
        @ColorRes
        public static final int design_tint_password_toggle = 2131034177;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131034178;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131034179;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131034180;
        @ColorRes
        public static final int dim_foreground_material_light = 2131034181;
        @ColorRes
        public static final int drop_down_selected = 2131034182;
        @ColorRes
        public static final int drop_down_unselected = 2131034183;
        @ColorRes
        public static final int foreground_material_dark = 2131034184;
        @ColorRes
        public static final int foreground_material_light = 2131034185;
        @ColorRes
        public static final int gray = 2131034186;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131034187;
        @ColorRes
        public static final int highlighted_text_material_light = 2131034188;
        /**
         * The five htoast_ colors run 2131034189 to 2131034193: error, info, normal, success and
         * warning. The drawables with matching names lie in the drawable range.
         */
        @ColorRes
        public static final int htoast_error = 2131034189;
        @ColorRes
        public static final int htoast_info = 2131034190;
        @ColorRes
        public static final int htoast_normal = 2131034191;
        @ColorRes
        public static final int htoast_success = 2131034192;
        @ColorRes
        public static final int htoast_warning = 2131034193;
        /**
         * The color named line is 2131034194, with line_bg at 2131034195. The view id line is
         * 2131230904.
         */
        @ColorRes
        public static final int line = 2131034194;
        @ColorRes
        public static final int line_bg = 2131034195;
        @ColorRes
        public static final int mask_color = 2131034196;
        /**
         * Twelve material_ colors span 2131034197 to 2131034208. The grey shades are ordered 100,
         * 300, 50, 600, 800, 850, 900 because suffixes compare character by character, not as
         * numbers.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 2131034197;
        @ColorRes
        public static final int material_blue_grey_900 = 2131034198;
        @ColorRes
        public static final int material_blue_grey_950 = 2131034199;
        @ColorRes
        public static final int material_deep_teal_200 = 2131034200;
        @ColorRes
        public static final int material_deep_teal_500 = 2131034201;
        @ColorRes
        public static final int material_grey_100 = 2131034202;
        @ColorRes
        public static final int material_grey_300 = 2131034203;
        @ColorRes
        public static final int material_grey_50 = 2131034204;
        @ColorRes
        public static final int material_grey_600 = 2131034205;
        @ColorRes
        public static final int material_grey_800 = 2131034206;
        @ColorRes
        public static final int material_grey_850 = 2131034207;
        @ColorRes
        public static final int material_grey_900 = 2131034208;
        /**
         * mediacontroller_bg and mediacontroller_bg_pressed are 2131034209 and 2131034210.
         * drawable.mediacontroller_btn_bg is a separate resource.
         */
        @ColorRes
        public static final int mediacontroller_bg = 2131034209;
        @ColorRes
        public static final int mediacontroller_bg_pressed = 2131034210;
        @ColorRes
        public static final int notification_action_color_filter = 2131034211;
        @ColorRes
        public static final int notification_icon_bg_color = 2131034212;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131034213;
        @ColorRes
        public static final int primary_dark_material_dark = 2131034214;
        @ColorRes
        public static final int primary_dark_material_light = 2131034215;
        @ColorRes
        public static final int primary_material_dark = 2131034216;
        @ColorRes
        public static final int primary_material_light = 2131034217;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131034218;
        @ColorRes
        public static final int primary_text_default_material_light = 2131034219;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131034220;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131034221;
        /**
         * Four recycler_swipe_ colors hold 2131034222 to 2131034225: three loading colors in digit
         * order, then text_gray.
         */
        @ColorRes
        public static final int recycler_swipe_color_loading_color1 = 2131034222;
        @ColorRes
        public static final int recycler_swipe_color_loading_color2 = 2131034223;
        @ColorRes
        public static final int recycler_swipe_color_loading_color3 = 2131034224;
        @ColorRes
        public static final int recycler_swipe_color_text_gray = 2131034225;
        @ColorRes
        public static final int ripple_material_dark = 2131034226;
        @ColorRes
        public static final int ripple_material_light = 2131034227;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131034228;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131034229;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131034230;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131034231;
        @ColorRes
        public static final int set_username_backgroud = 2131034232;
        @ColorRes
        public static final int sub_text_color = 2131034233;
        /**
         * Four subscribe_item_ colors run 2131034234 to 2131034237, with
         * subscribe_item_selected_stroke first because s precedes t.
         */
        @ColorRes
        public static final int subscribe_item_selected_stroke = 2131034234;
        @ColorRes
        public static final int subscribe_item_text_color = 2131034235;
        @ColorRes
        public static final int subscribe_item_text_color_normal = 2131034236;
        @ColorRes
        public static final int subscribe_item_text_color_pressed = 2131034237;
        /**
         * Six switch_thumb_ colors take 2131034238 to 2131034243: disabled, plain and normal, each
         * in dark and light.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131034238;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131034239;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131034240;
        @ColorRes
        public static final int switch_thumb_material_light = 2131034241;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131034242;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131034243;
        @ColorRes
        public static final int title_backgroud = 2131034244;
        /**
         * toast_normal is 2131034245, while htoast_normal is 2131034191. They are separate colors.
         */
        @ColorRes
        public static final int toast_normal = 2131034245;
        @ColorRes
        public static final int transparent = 2131034246;
        @ColorRes
        public static final int un_press_color = 2131034247;
        /**
         * white and white_press are the last two colors, 2131034248 and 2131034249. 2131034249
         * minus 2131034112 is 137, the zero-based position of the 138th entry.
         */
        @ColorRes
        public static final int white = 2131034248;
        @ColorRes
        public static final int white_press = 2131034249;
    }

    /**
     * Integer ids, nine of them, from 2131296256 to 2131296264. Resources.getInteger yields the
     * configured number; the field itself is only an id, so using hide_password_duration directly
     * as a millisecond count would mean a delay of over two billion.
     */
    public static final class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131296258;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131296259;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131296260;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131296261;
        /**
         * hide_password_duration and show_password_duration are 2131296262 and 2131296263, ordered
         * by h before s.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131296262;
        @IntegerRes
        public static final int show_password_duration = 2131296263;
        /**
         * status_bar_notification_info_maxnum is the last integer, 2131296264. The string
         * status_bar_notification_info_overflow is a separate resource at 2131624067.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296264;
    }

    /**
     * Boolean ids, five of them, from 2130968576 to 2130968580. Resources.getBoolean reads the
     * flag; the int field itself never is the flag and cannot be used as a condition.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2130968576;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2130968577;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
    }

    /**
     * Theme attribute ids, 363 of them, from 2130903040 to 2130903402, the lowest range in the
     * file. These are resolved through a theme, for example with Theme.resolveAttribute or
     * obtainStyledAttributes, rather than through the plain getters used for the other classes.
     */
    public static final class attr {

        /**
         * Thirty-three attribute names starting with action run from 2130903040 to 2130903072.
         * activityChooserViewStyle follows at 2130903073 because i sorts after the o of action at
         * the third character.
         */
        @AttrRes
        public static final int actionBarDivider = 2130903040;
        @AttrRes
        public static final int actionBarItemBackground = 2130903041;
        @AttrRes
        public static final int actionBarPopupTheme = 2130903042;
        @AttrRes
        public static final int actionBarSize = 2130903043;
        @AttrRes
        public static final int actionBarSplitStyle = 2130903044;
        @AttrRes
        public static final int actionBarStyle = 2130903045;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130903046;
        @AttrRes
        public static final int actionBarTabStyle = 2130903047;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130903048;
        @AttrRes
        public static final int actionBarTheme = 2130903049;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130903050;
        @AttrRes
        public static final int actionButtonStyle = 2130903051;
        @AttrRes
        public static final int actionDropDownStyle = 2130903052;
        @AttrRes
        public static final int actionLayout = 2130903053;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130903054;
        @AttrRes
        public static final int actionMenuTextColor = 2130903055;
        @AttrRes
        public static final int actionModeBackground = 2130903056;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130903057;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130903058;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130903059;
        @AttrRes
        public static final int actionModeCutDrawable = 2130903060;
        @AttrRes
        public static final int actionModeFindDrawable = 2130903061;
        @AttrRes
        public static final int actionModePasteDrawable = 2130903062;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130903063;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130903064;
        @AttrRes
        public static final int actionModeShareDrawable = 2130903065;
        @AttrRes
        public static final int actionModeSplitBackground = 2130903066;
        @AttrRes
        public static final int actionModeStyle = 2130903067;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130903068;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130903069;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130903070;
        @AttrRes
        public static final int actionProviderClass = 2130903071;
        @AttrRes
        public static final int actionViewClass = 2130903072;
        @AttrRes
        public static final int activityChooserViewStyle = 2130903073;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130903074;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130903075;
        @AttrRes
        public static final int alertDialogStyle = 2130903076;
        @AttrRes
        public static final int alertDialogTheme = 2130903077;
        @AttrRes
        public static final int allowStacking = 2130903078;
        /**
         * alpha is 2130903079, followed by arrowHeadLength and arrowShaftLength at 2130903080 and
         * 2130903081.
         */
        @AttrRes
        public static final int alpha = 2130903079;
        @AttrRes
        public static final int arrowHeadLength = 2130903080;
        @AttrRes
        public static final int arrowShaftLength = 2130903081;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130903082;
        @AttrRes
        public static final int background = 2130903083;
        @AttrRes
        public static final int backgroundSplit = 2130903084;
        @AttrRes
        public static final int backgroundStacked = 2130903085;
        @AttrRes
        public static final int backgroundTint = 2130903086;
        @AttrRes
        public static final int backgroundTintMode = 2130903087;
        @AttrRes
        public static final int barLength = 2130903088;
        /**
         * Five behavior_ attributes hold 2130903089 to 2130903093, from behavior_autoHide to
         * behavior_skipCollapsed.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130903089;
        @AttrRes
        public static final int behavior_hideable = 2130903090;
        @AttrRes
        public static final int behavior_overlapTop = 2130903091;
        @AttrRes
        public static final int behavior_peekHeight = 2130903092;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130903093;
        @AttrRes
        public static final int borderWidth = 2130903094;
        @AttrRes
        public static final int borderlessButtonStyle = 2130903095;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130903096;
        @AttrRes
        public static final int bottomSheetStyle = 2130903097;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130903098;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130903099;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130903100;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130903101;
        @AttrRes
        public static final int buttonBarStyle = 2130903102;
        @AttrRes
        public static final int buttonGravity = 2130903103;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130903104;
        @AttrRes
        public static final int buttonStyle = 2130903105;
        @AttrRes
        public static final int buttonStyleSmall = 2130903106;
        @AttrRes
        public static final int buttonTint = 2130903107;
        @AttrRes
        public static final int buttonTintMode = 2130903108;
        /**
         * Six card attributes take 2130903109 to 2130903114, from cardBackgroundColor to
         * cardUseCompatPadding.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130903109;
        @AttrRes
        public static final int cardCornerRadius = 2130903110;
        @AttrRes
        public static final int cardElevation = 2130903111;
        @AttrRes
        public static final int cardMaxElevation = 2130903112;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130903113;
        @AttrRes
        public static final int cardUseCompatPadding = 2130903114;
        @AttrRes
        public static final int checkboxStyle = 2130903115;
        @AttrRes
        public static final int checkedTextViewStyle = 2130903116;
        @AttrRes
        public static final int closeIcon = 2130903117;
        @AttrRes
        public static final int closeItemLayout = 2130903118;
        @AttrRes
        public static final int collapseContentDescription = 2130903119;
        @AttrRes
        public static final int collapseIcon = 2130903120;
        @AttrRes
        public static final int collapsedTitleGravity = 2130903121;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130903122;
        /**
         * color here is an int field, 2130903123, while R2.color is a nested class. The two share
         * a name but are never interchangeable.
         */
        @AttrRes
        public static final int color = 2130903123;
        /**
         * Nine color attributes follow color directly, colorAccent at 2130903124 to
         * colorSwitchThumbNormal at 2130903132.
         */
        @AttrRes
        public static final int colorAccent = 2130903124;
        @AttrRes
        public static final int colorBackgroundFloating = 2130903125;
        @AttrRes
        public static final int colorButtonNormal = 2130903126;
        @AttrRes
        public static final int colorControlActivated = 2130903127;
        @AttrRes
        public static final int colorControlHighlight = 2130903128;
        @AttrRes
        public static final int colorControlNormal = 2130903129;
        @AttrRes
        public static final int colorPrimary = 2130903130;
        @AttrRes
        public static final int colorPrimaryDark = 2130903131;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130903132;
        @AttrRes
        public static final int commitIcon = 2130903133;
        /**
         * Six contentInset attributes hold 2130903134 to 2130903139, and five contentPadding
         * attributes follow at 2130903140 to 2130903144.
         */
        @AttrRes
        public static final int contentInsetEnd = 2130903134;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130903135;
        @AttrRes
        public static final int contentInsetLeft = 2130903136;
        @AttrRes
        public static final int contentInsetRight = 2130903137;
        @AttrRes
        public static final int contentInsetStart = 2130903138;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130903139;
        @AttrRes
        public static final int contentPadding = 2130903140;
        @AttrRes
        public static final int contentPaddingBottom = 2130903141;
        @AttrRes
        public static final int contentPaddingLeft = 2130903142;
        @AttrRes
        public static final int contentPaddingRight = 2130903143;
        @AttrRes
        public static final int contentPaddingTop = 2130903144;
        @AttrRes
        public static final int contentScrim = 2130903145;
        @AttrRes
        public static final int contentViewId = 2130903146;
        @AttrRes
        public static final int controlBackground = 2130903147;
        /**
         * Four counter attributes take 2130903148 to 2130903151: counterEnabled, counterMaxLength,
         * counterOverflowTextAppearance and counterTextAppearance.
         */
        @AttrRes
        public static final int counterEnabled = 2130903148;
        @AttrRes
        public static final int counterMaxLength = 2130903149;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130903150;
        @AttrRes
        public static final int counterTextAppearance = 2130903151;
        @AttrRes
        public static final int customNavigationLayout = 2130903152;
        /**
         * Ten attributes starting with dd hold 2130903153 to 2130903162. They sort ahead of
         * defaultQueryHint because d precedes e at the second character.
         */
        @AttrRes
        public static final int dddividerColor = 2130903153;
        @AttrRes
        public static final int ddmaskColor = 2130903154;
        @AttrRes
        public static final int ddmenuBackgroundColor = 2130903155;
        @AttrRes
        public static final int ddmenuMenuHeightPercent = 2130903156;
        @AttrRes
        public static final int ddmenuSelectedIcon = 2130903157;
        @AttrRes
        public static final int ddmenuTextSize = 2130903158;
        @AttrRes
        public static final int ddmenuUnselectedIcon = 2130903159;
        @AttrRes
        public static final int ddtextSelectedColor = 2130903160;
        @AttrRes
        public static final int ddtextUnselectedColor = 2130903161;
        @AttrRes
        public static final int ddunderlineColor = 2130903162;
        @AttrRes
        public static final int defaultQueryHint = 2130903163;
        @AttrRes
        public static final int dialogPreferredPadding = 2130903164;
        @AttrRes
        public static final int dialogTheme = 2130903165;
        @AttrRes
        public static final int displayOptions = 2130903166;
        @AttrRes
        public static final int divider = 2130903167;
        @AttrRes
        public static final int dividerHorizontal = 2130903168;
        @AttrRes
        public static final int dividerPadding = 2130903169;
        @AttrRes
        public static final int dividerVertical = 2130903170;
        @AttrRes
        public static final int drawableSize = 2130903171;
        @AttrRes
        public static final int drawerArrowStyle = 2130903172;
        @AttrRes
        public static final int dropDownListViewStyle = 2130903173;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130903174;
        @AttrRes
        public static final int editTextBackground = 2130903175;
        @AttrRes
        public static final int editTextColor = 2130903176;
        @AttrRes
        public static final int editTextStyle = 2130903177;
        @AttrRes
        public static final int elevation = 2130903178;
        @AttrRes
        public static final int errorEnabled = 2130903179;
        @AttrRes
        public static final int errorTextAppearance = 2130903180;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130903181;
        /**
         * expanded is 2130903182, and the seven expandedTitle attributes follow at 2130903183 to
         * 2130903189.
         */
        @AttrRes
        public static final int expanded = 2130903182;
        @AttrRes
        public static final int expandedTitleGravity = 2130903183;
        @AttrRes
        public static final int expandedTitleMargin = 2130903184;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130903185;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130903186;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130903187;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130903188;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130903189;
        @AttrRes
        public static final int fabSize = 2130903190;
        @AttrRes
        public static final int foregroundInsidePadding = 2130903191;
        @AttrRes
        public static final int gapBetweenBars = 2130903192;
        @AttrRes
        public static final int goIcon = 2130903193;
        @AttrRes
        public static final int headerLayout = 2130903194;
        @AttrRes
        public static final int height = 2130903195;
        @AttrRes
        public static final int hideOnContentScroll = 2130903196;
        @AttrRes
        public static final int hintAnimationEnabled = 2130903197;
        @AttrRes
        public static final int hintEnabled = 2130903198;
        @AttrRes
        public static final int hintTextAppearance = 2130903199;
        @AttrRes
        public static final int homeAsUpIndicator = 2130903200;
        @AttrRes
        public static final int homeLayout = 2130903201;
        /**
         * icon here is 2130903202, while the view id icon is 2131230850. Both names resolve only
         * within their own nested class.
         */
        @AttrRes
        public static final int icon = 2130903202;
        @AttrRes
        public static final int iconifiedByDefault = 2130903203;
        @AttrRes
        public static final int imageButtonStyle = 2130903204;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130903205;
        @AttrRes
        public static final int indicatorColor = 2130903206;
        @AttrRes
        public static final int indicatorName = 2130903207;
        @AttrRes
        public static final int initialActivityCount = 2130903208;
        @AttrRes
        public static final int insetForeground = 2130903209;
        @AttrRes
        public static final int isLightTheme = 2130903210;
        @AttrRes
        public static final int itemBackground = 2130903211;
        @AttrRes
        public static final int itemIconTint = 2130903212;
        @AttrRes
        public static final int itemPadding = 2130903213;
        @AttrRes
        public static final int itemTextAppearance = 2130903214;
        @AttrRes
        public static final int itemTextColor = 2130903215;
        @AttrRes
        public static final int keylines = 2130903216;
        /**
         * layout is 2130903217 and layoutManager 2130903218. The ten layout_ attributes come after
         * them, 2130903219 to 2130903228, because M sorts before the underscore.
         */
        @AttrRes
        public static final int layout = 2130903217;
        @AttrRes
        public static final int layoutManager = 2130903218;
        @AttrRes
        public static final int layout_anchor = 2130903219;
        @AttrRes
        public static final int layout_anchorGravity = 2130903220;
        @AttrRes
        public static final int layout_behavior = 2130903221;
        @AttrRes
        public static final int layout_collapseMode = 2130903222;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130903223;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130903224;
        @AttrRes
        public static final int layout_insetEdge = 2130903225;
        @AttrRes
        public static final int layout_keyline = 2130903226;
        @AttrRes
        public static final int layout_scrollFlags = 2130903227;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130903228;
        @AttrRes
        public static final int leftViewId = 2130903229;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130903230;
        @AttrRes
        public static final int listDividerAlertDialog = 2130903231;
        @AttrRes
        public static final int listItemLayout = 2130903232;
        @AttrRes
        public static final int listLayout = 2130903233;
        @AttrRes
        public static final int listMenuViewStyle = 2130903234;
        @AttrRes
        public static final int listPopupWindowStyle = 2130903235;
        @AttrRes
        public static final int listPreferredItemHeight = 2130903236;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130903237;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130903238;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130903239;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130903240;
        /**
         * logo is 2130903241 and logoDescription 2130903242. drawable.logo, at 2131165385, is an
         * image id, not this attribute.
         */
        @AttrRes
        public static final int logo = 2130903241;
        @AttrRes
        public static final int logoDescription = 2130903242;
        @AttrRes
        public static final int max = 2130903243;
        @AttrRes
        public static final int maxActionInlineWidth = 2130903244;
        @AttrRes
        public static final int maxButtonHeight = 2130903245;
        @AttrRes
        public static final int maxHeight = 2130903246;
        @AttrRes
        public static final int maxWidth = 2130903247;
        @AttrRes
        public static final int measureWithLargestChild = 2130903248;
        @AttrRes
        public static final int menu = 2130903249;
        @AttrRes
        public static final int minHeight = 2130903250;
        @AttrRes
        public static final int minWidth = 2130903251;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130903252;
        @AttrRes
        public static final int navigationContentDescription = 2130903253;
        @AttrRes
        public static final int navigationIcon = 2130903254;
        @AttrRes
        public static final int navigationMode = 2130903255;
        /**
         * numberProgressBarStyle is 2130903256. It is unrelated numerically to the view id
         * number_progress_bar at 2131230956.
         */
        @AttrRes
        public static final int numberProgressBarStyle = 2130903256;
        @AttrRes
        public static final int overlapAnchor = 2130903257;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130903258;
        @AttrRes
        public static final int paddingEnd = 2130903259;
        @AttrRes
        public static final int paddingStart = 2130903260;
        @AttrRes
        public static final int paddingTopNoTitle = 2130903261;
        @AttrRes
        public static final int panelBackground = 2130903262;
        @AttrRes
        public static final int panelMenuListTheme = 2130903263;
        @AttrRes
        public static final int panelMenuListWidth = 2130903264;
        /**
         * Five passwordToggle attributes take 2130903265 to 2130903269.
         */
        @AttrRes
        public static final int passwordToggleContentDescription = 2130903265;
        @AttrRes
        public static final int passwordToggleDrawable = 2130903266;
        @AttrRes
        public static final int passwordToggleEnabled = 2130903267;
        @AttrRes
        public static final int passwordToggleTint = 2130903268;
        @AttrRes
        public static final int passwordToggleTintMode = 2130903269;
        @AttrRes
        public static final int popupMenuStyle = 2130903270;
        @AttrRes
        public static final int popupTheme = 2130903271;
        @AttrRes
        public static final int popupWindowStyle = 2130903272;
        @AttrRes
        public static final int preserveIconSpacing = 2130903273;
        @AttrRes
        public static final int pressedTranslationZ = 2130903274;
        @AttrRes
        public static final int progressBarPadding = 2130903275;
        @AttrRes
        public static final int progressBarStyle = 2130903276;
        /**
         * Ten progress_ attributes run 2130903277 to 2130903286. They sort after
         * progressBarPadding and progressBarStyle because B sorts before the underscore.
         */
        @AttrRes
        public static final int progress_current = 2130903277;
        @AttrRes
        public static final int progress_max = 2130903278;
        @AttrRes
        public static final int progress_reached_bar_height = 2130903279;
        @AttrRes
        public static final int progress_reached_color = 2130903280;
        @AttrRes
        public static final int progress_text_color = 2130903281;
        @AttrRes
        public static final int progress_text_offset = 2130903282;
        @AttrRes
        public static final int progress_text_size = 2130903283;
        @AttrRes
        public static final int progress_text_visibility = 2130903284;
        @AttrRes
        public static final int progress_unreached_bar_height = 2130903285;
        @AttrRes
        public static final int progress_unreached_color = 2130903286;
        @AttrRes
        public static final int queryBackground = 2130903287;
        @AttrRes
        public static final int queryHint = 2130903288;
        @AttrRes
        public static final int radioButtonStyle = 2130903289;
        @AttrRes
        public static final int ratingBarStyle = 2130903290;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130903291;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130903292;
        @AttrRes
        public static final int reverseLayout = 2130903293;
        @AttrRes
        public static final int rightViewId = 2130903294;
        @AttrRes
        public static final int rippleColor = 2130903295;
        /**
         * roundColor, roundProgressColor and roundWidth hold 2130903296 to 2130903298.
         */
        @AttrRes
        public static final int roundColor = 2130903296;
        @AttrRes
        public static final int roundProgressColor = 2130903297;
        @AttrRes
        public static final int roundWidth = 2130903298;
        @AttrRes
        public static final int scrimAnimationDuration = 2130903299;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130903300;
        @AttrRes
        public static final int searchHintIcon = 2130903301;
        @AttrRes
        public static final int searchIcon = 2130903302;
        @AttrRes
        public static final int searchViewStyle = 2130903303;
        @AttrRes
        public static final int seekBarStyle = 2130903304;
        @AttrRes
        public static final int selectableItemBackground = 2130903305;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130903306;
        @AttrRes
        public static final int showAsAction = 2130903307;
        @AttrRes
        public static final int showDividers = 2130903308;
        @AttrRes
        public static final int showText = 2130903309;
        /**
         * showTitle here is 2130903310, while the view id showTitle is 2131231066.
         */
        @AttrRes
        public static final int showTitle = 2130903310;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130903311;
        @AttrRes
        public static final int spanCount = 2130903312;
        @AttrRes
        public static final int spinBars = 2130903313;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130903314;
        @AttrRes
        public static final int spinnerStyle = 2130903315;
        @AttrRes
        public static final int splitTrack = 2130903316;
        @AttrRes
        public static final int srcCompat = 2130903317;
        @AttrRes
        public static final int stackFromEnd = 2130903318;
        @AttrRes
        public static final int state_above_anchor = 2130903319;
        @AttrRes
        public static final int state_collapsed = 2130903320;
        @AttrRes
        public static final int state_collapsible = 2130903321;
        @AttrRes
        public static final int statusBarBackground = 2130903322;
        @AttrRes
        public static final int statusBarScrim = 2130903323;
        @AttrRes
        public static final int style = 2130903324;
        @AttrRes
        public static final int subMenuArrow = 2130903325;
        @AttrRes
        public static final int submitBackground = 2130903326;
        @AttrRes
        public static final int subtitle = 2130903327;
        @AttrRes
        public static final int subtitleTextAppearance = 2130903328;
        @AttrRes
        public static final int subtitleTextColor = 2130903329;
        @AttrRes
        public static final int subtitleTextStyle = 2130903330;
        @AttrRes
        public static final int suggestionRowLayout = 2130903331;
        @AttrRes
        public static final int switchMinWidth = 2130903332;
        @AttrRes
        public static final int switchPadding = 2130903333;
        @AttrRes
        public static final int switchStyle = 2130903334;
        @AttrRes
        public static final int switchTextAppearance = 2130903335;
        /**
         * Sixteen tab attributes run from tabBackground at 2130903336 to tabTextColor at
         * 2130903351. tabMode, at 2130903343, shares its name with a view id.
         */
        @AttrRes
        public static final int tabBackground = 2130903336;
        @AttrRes
        public static final int tabContentStart = 2130903337;
        @AttrRes
        public static final int tabGravity = 2130903338;
        @AttrRes
        public static final int tabIndicatorColor = 2130903339;
        @AttrRes
        public static final int tabIndicatorHeight = 2130903340;
        @AttrRes
        public static final int tabMaxWidth = 2130903341;
        @AttrRes
        public static final int tabMinWidth = 2130903342;
        @AttrRes
        public static final int tabMode = 2130903343;
        @AttrRes
        public static final int tabPadding = 2130903344;
        @AttrRes
        public static final int tabPaddingBottom = 2130903345;
        @AttrRes
        public static final int tabPaddingEnd = 2130903346;
        @AttrRes
        public static final int tabPaddingStart = 2130903347;
        @AttrRes
        public static final int tabPaddingTop = 2130903348;
        @AttrRes
        public static final int tabSelectedTextColor = 2130903349;
        @AttrRes
        public static final int tabTextAppearance = 2130903350;
        @AttrRes
        public static final int tabTextColor = 2130903351;
        /**
         * Fourteen text attributes hold 2130903352 to 2130903365, from textAllCaps to textSize.
         * theme follows at 2130903366.
         */
        @AttrRes
        public static final int textAllCaps = 2130903352;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130903353;
        @AttrRes
        public static final int textAppearanceListItem = 2130903354;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130903355;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130903356;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130903357;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130903358;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130903359;
        @AttrRes
        public static final int textColor = 2130903360;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130903361;
        @AttrRes
        public static final int textColorError = 2130903362;
        @AttrRes
        public static final int textColorSearchUrl = 2130903363;
        @AttrRes
        public static final int textIsDisplayable = 2130903364;
        @AttrRes
        public static final int textSize = 2130903365;
        @AttrRes
        public static final int theme = 2130903366;
        @AttrRes
        public static final int thickness = 2130903367;
        @AttrRes
        public static final int thumbTextPadding = 2130903368;
        @AttrRes
        public static final int thumbTint = 2130903369;
        @AttrRes
        public static final int thumbTintMode = 2130903370;
        @AttrRes
        public static final int tickMark = 2130903371;
        @AttrRes
        public static final int tickMarkTint = 2130903372;
        @AttrRes
        public static final int tickMarkTintMode = 2130903373;
        /**
         * title is 2130903374 and ten more title attributes follow up to titleTextStyle at
         * 2130903384. The view id title holds 2131231099.
         */
        @AttrRes
        public static final int title = 2130903374;
        @AttrRes
        public static final int titleEnabled = 2130903375;
        @AttrRes
        public static final int titleMargin = 2130903376;
        @AttrRes
        public static final int titleMarginBottom = 2130903377;
        @AttrRes
        public static final int titleMarginEnd = 2130903378;
        @AttrRes
        public static final int titleMarginStart = 2130903379;
        @AttrRes
        public static final int titleMarginTop = 2130903380;
        @AttrRes
        public static final int titleMargins = 2130903381;
        @AttrRes
        public static final int titleTextAppearance = 2130903382;
        @AttrRes
        public static final int titleTextColor = 2130903383;
        @AttrRes
        public static final int titleTextStyle = 2130903384;
        @AttrRes
        public static final int toolbarId = 2130903385;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130903386;
        @AttrRes
        public static final int toolbarStyle = 2130903387;
        @AttrRes
        public static final int track = 2130903388;
        @AttrRes
        public static final int trackTint = 2130903389;
        @AttrRes
        public static final int trackTintMode = 2130903390;
        @AttrRes
        public static final int useCompatPadding = 2130903391;
        @AttrRes
        public static final int voiceIcon = 2130903392;
        /**
         * Ten window attributes close the class at 2130903393 to 2130903402. 2130903402 minus
         * 2130903040 is 362, the zero-based position of the 363rd attribute.
         */
        @AttrRes
        public static final int windowActionBar = 2130903393;
        @AttrRes
        public static final int windowActionBarOverlay = 2130903394;
        @AttrRes
        public static final int windowActionModeOverlay = 2130903395;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130903396;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130903397;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130903398;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130903399;
        @AttrRes
        public static final int windowMinWidthMajor = 2130903400;
        @AttrRes
        public static final int windowMinWidthMinor = 2130903401;
        @AttrRes
        public static final int windowNoTitle = 2130903402;
    }
}
