/*
 * Holds 423 public static final int constants, one per name, whose values run from 2131558400
 * (0x7F0D0000) to 2131558822 (0x7F0D01A6). The values rise in steps of exactly one, in the same
 * order in which the names sort character by character, so a constant's position in the list fixes
 * its value. Because each value is one more than the one above it, no two constants here share a
 * value. The class has no methods and no mutable state, and code reads the fields statically, so
 * call order does not matter.
 */
package app;

/**
 * Marked final and given only a private constructor, so other classes can neither extend it nor
 * make an instance. Each constant is read as a static field, as in R$mipmap.icon_logo, and every
 * field is final, so code on any thread sees the same values.
 */
public final class R$mipmap {
	/**
	 * Base of the run: 2131558400, or 0x7F0D0000 in hex. Each constant below equals this value
	 * plus its zero-based position, so position = value − 2131558400. For example zkbk_about_us,
	 * nine places further down, holds 2131558409.
	 */
	public static final int btn_manger_operation_code = 2131558400;

	/**
	 * Position 1, so 2131558400 + 1 = 2131558401. It follows btn_manger_operation_code because
	 * after the shared btn_manger_operation_co the next letters are 'd' and 'n', and 'd' sorts
	 * first.
	 */
	public static final int btn_manger_operation_control = 2131558401;

	/**
	 * Because these fields are static, final and set from constant expressions, Java treats them
	 * as constant variables. A class that reads btn_manger_operation_copy gets 2131558402 written
	 * into its own bytecode, so a changed value here reaches other classes only after they are
	 * compiled again.
	 */
	public static final int btn_manger_operation_copy = 2131558402;

	/**
	 * Position 3 (2131558403). In plain character order logo falls between copy and verify, and
	 * the values climb in that same order.
	 */
	public static final int btn_manger_operation_logo = 2131558403;

	/**
	 * A class cannot hold two fields with the same name, so each name here maps to one value, and
	 * the step of one means no value maps back to two names.
	 */
	public static final int btn_manger_operation_verify = 2131558404;

	/**
	 * Position 5 (2131558405). The move from names that start with 'b' to one that starts with 'c'
	 * keeps the step of one, so the values hold no gap that marks a group of names.
	 */
	public static final int checkbox_checked = 2131558405;

	/**
	 * Position 6 (2131558406). Together with icon_delete (2131558407) and icon_logo (2131558408),
	 * it is one of the last three names before the zkbk_ run begins.
	 */
	public static final int default_icon = 2131558406;

	public static final int icon_delete = 2131558407;

	public static final int icon_logo = 2131558408;

	/**
	 * Position 9 (2131558409) and the first name with the zkbk_ prefix. Every remaining constant
	 * down to zkbk_zip shares that prefix, which covers positions 9 to 422, or 414 of the 423
	 * values.
	 */
	public static final int zkbk_about_us = 2131558409;

	/**
	 * Position 10 (2131558410). zkbk_add comes before zkbk_add_photo and the other zkbk_add_ names
	 * because a name that is a prefix of another sorts ahead of it. Between photo and pic_des, 'h'
	 * sorts before 'i'.
	 */
	public static final int zkbk_add = 2131558410;

	public static final int zkbk_add_photo = 2131558411;

	public static final int zkbk_add_pic_des = 2131558412;

	public static final int zkbk_add_reject_file = 2131558413;

	public static final int zkbk_add_task = 2131558414;

	public static final int zkbk_add_video = 2131558415;

	/**
	 * Position 16 (2131558416). By the same prefix-first rule it comes straight after
	 * zkbk_add_video (2131558415).
	 */
	public static final int zkbk_add_video_des = 2131558416;

	public static final int zkbk_answer = 2131558417;

	public static final int zkbk_arrow = 2131558418;

	public static final int zkbk_arrow_black = 2131558419;

	public static final int zkbk_ask = 2131558420;

	public static final int zkbk_back = 2131558421;

	/**
	 * Position 22 (2131558422). It sits between zkbk_back (2131558421) and zkbk_back_white
	 * (2131558423) because the digit '2' sorts before any lower-case letter.
	 */
	public static final int zkbk_back_2 = 2131558422;

	public static final int zkbk_back_white = 2131558423;

	public static final int zkbk_bag_banner_top = 2131558424;

	public static final int zkbk_bag_circle = 2131558425;

	public static final int zkbk_bag_commit = 2131558426;

	public static final int zkbk_bag_contact = 2131558427;

	public static final int zkbk_bag_doc_left = 2131558428;

	public static final int zkbk_bag_doc_right = 2131558429;

	public static final int zkbk_bag_doc_triangle_left = 2131558430;

	public static final int zkbk_bag_doc_triangle_right = 2131558431;

	public static final int zkbk_bag_identify = 2131558432;

	public static final int zkbk_bag_man = 2131558433;

	public static final int zkbk_bag_real_bg = 2131558434;

	public static final int zkbk_bag_small_circle = 2131558435;

	public static final int zkbk_bag_star = 2131558436;

	public static final int zkbk_bail_icon = 2131558437;

	public static final int zkbk_banner_daily_task = 2131558438;

	public static final int zkbk_banner_invite = 2131558439;

	public static final int zkbk_banner_top = 2131558440;

	public static final int zkbk_bg = 2131558441;

	public static final int zkbk_bg2 = 2131558442;

	public static final int zkbk_bid_recommend = 2131558443;

	public static final int zkbk_bill_data_arrow = 2131558444;

	public static final int zkbk_bill_type_arrow = 2131558445;

	public static final int zkbk_black_list = 2131558446;

	public static final int zkbk_bond_icon = 2131558447;

	public static final int zkbk_change_task = 2131558448;

	public static final int zkbk_chat_add_pic = 2131558449;

	public static final int zkbk_chat_add_reject_pic = 2131558450;

	public static final int zkbk_chat_item_red = 2131558451;

	public static final int zkbk_chat_red = 2131558452;

	public static final int zkbk_chat_video_play = 2131558453;

	public static final int zkbk_check_notselect = 2131558454;

	public static final int zkbk_check_selected = 2131558455;

	public static final int zkbk_clean_all_msg = 2131558456;

	public static final int zkbk_close = 2131558457;

	public static final int zkbk_close2 = 2131558458;

	public static final int zkbk_close3 = 2131558459;

	public static final int zkbk_close4 = 2131558460;

	/**
	 * Position 61 (2131558461). zkbk_close4 (2131558460) comes before it because the digit '4'
	 * ranks below '_' in character order. So names with and without an underscore before a number
	 * interleave by that rule and not by the number. zkbk_close_7 follows directly at 2131558462.
	 */
	public static final int zkbk_close_5 = 2131558461;

	public static final int zkbk_close_7 = 2131558462;

	public static final int zkbk_close_8 = 2131558463;

	public static final int zkbk_close_9 = 2131558464;

	/**
	 * Position 65 (2131558465). zkbk_collect_sel follows at 2131558466 because the shorter name
	 * sorts first.
	 */
	public static final int zkbk_collect = 2131558465;

	public static final int zkbk_collect_sel = 2131558466;

	public static final int zkbk_contact = 2131558467;

	public static final int zkbk_contact_mobile = 2131558468;

	public static final int zkbk_contact_qq = 2131558469;

	public static final int zkbk_contact_wx = 2131558470;

	public static final int zkbk_coupon_arrow = 2131558471;

	public static final int zkbk_coupon_buy_refresh = 2131558472;

	public static final int zkbk_coupon_buy_top = 2131558473;

	public static final int zkbk_coupon_grey = 2131558474;

	public static final int zkbk_coupon_left = 2131558475;

	public static final int zkbk_coupon_reconmend = 2131558476;

	public static final int zkbk_coupon_refresh = 2131558477;

	public static final int zkbk_coupon_top = 2131558478;

	public static final int zkbk_crowd_logo = 2131558479;

	public static final int zkbk_daily_space = 2131558480;

	public static final int zkbk_daily_task_banner = 2131558481;

	public static final int zkbk_day_recomend = 2131558482;

	public static final int zkbk_deal = 2131558483;

	public static final int zkbk_default_image_big = 2131558484;

	public static final int zkbk_delete = 2131558485;

	public static final int zkbk_delete_pic = 2131558486;

	public static final int zkbk_deposit_bg = 2131558487;

	public static final int zkbk_detail_appeal = 2131558488;

	public static final int zkbk_detail_assurance = 2131558489;

	public static final int zkbk_detail_comment = 2131558490;

	public static final int zkbk_detail_do_explain = 2131558491;

	public static final int zkbk_detail_mobile = 2131558492;

	public static final int zkbk_detail_super_up = 2131558493;

	public static final int zkbk_detail_task_explain = 2131558494;

	public static final int zkbk_detail_time = 2131558495;

	public static final int zkbk_dg_good = 2131558496;

	public static final int zkbk_dg_new_bag = 2131558497;

	public static final int zkbk_dg_new_bag_draw = 2131558498;

	public static final int zkbk_dg_promotion_my_pb = 2131558499;

	public static final int zkbk_dg_promotion_pb = 2131558500;

	public static final int zkbk_dg_simple_top = 2131558501;

	public static final int zkbk_drag = 2131558502;

	public static final int zkbk_dynamic = 2131558503;

	public static final int zkbk_dynamic_arrow = 2131558504;

	public static final int zkbk_dynamic_pre = 2131558505;

	public static final int zkbk_dynamic_white = 2131558506;

	public static final int zkbk_edit = 2131558507;

	public static final int zkbk_evaluate_normal = 2131558508;

	public static final int zkbk_evaluate_sel = 2131558509;

	public static final int zkbk_exit_choujiang = 2131558510;

	public static final int zkbk_exit_choujiang_go = 2131558511;

	public static final int zkbk_exit_day_daily = 2131558512;

	public static final int zkbk_exit_day_daily_go = 2131558513;

	public static final int zkbk_exit_day_reward_bg = 2131558514;

	public static final int zkbk_exit_day_reward_money = 2131558515;

	public static final int zkbk_exit_day_reward_red = 2131558516;

	public static final int zkbk_exit_gm = 2131558517;

	public static final int zkbk_exit_new_people = 2131558518;

	public static final int zkbk_exit_sign = 2131558519;

	public static final int zkbk_exit_sign_go = 2131558520;

	public static final int zkbk_favorite = 2131558521;

	public static final int zkbk_favorited = 2131558522;

	public static final int zkbk_find = 2131558523;

	public static final int zkbk_find_pre = 2131558524;

	public static final int zkbk_first_pb_check = 2131558525;

	public static final int zkbk_friendcircle = 2131558526;

	public static final int zkbk_game_money_1 = 2131558527;

	public static final int zkbk_gold_1 = 2131558528;

	public static final int zkbk_gold_2 = 2131558529;

	public static final int zkbk_gold_3 = 2131558530;

	/**
	 * Position 131 (2131558531). It lies between zkbk_gold_3 and zkbk_gold_4 because names are
	 * compared one character at a time, not as numbers. The '3' matches zkbk_gold_3 and the extra
	 * '2' puts it after that name, but still below the '4' of zkbk_gold_4.
	 */
	public static final int zkbk_gold_32 = 2131558531;

	public static final int zkbk_gold_4 = 2131558532;

	public static final int zkbk_gold_more = 2131558533;

	public static final int zkbk_grid_add = 2131558534;

	public static final int zkbk_group = 2131558535;

	public static final int zkbk_hall_red = 2131558536;

	public static final int zkbk_head_circle = 2131558537;

	public static final int zkbk_headline = 2131558538;

	public static final int zkbk_help_btn = 2131558539;

	public static final int zkbk_help_new_people_bg = 2131558540;

	public static final int zkbk_help_our_bg = 2131558541;

	public static final int zkbk_high_risk_tip = 2131558542;

	public static final int zkbk_home = 2131558543;

	public static final int zkbk_home_bag_enter = 2131558544;

	public static final int zkbk_home_easy_def = 2131558545;

	public static final int zkbk_home_easy_pre = 2131558546;

	public static final int zkbk_home_gold = 2131558547;

	public static final int zkbk_home_make_money = 2131558548;

	public static final int zkbk_home_pre = 2131558549;

	public static final int zkbk_home_recommend_def = 2131558550;

	public static final int zkbk_home_recommend_pre = 2131558551;

	public static final int zkbk_home_task_float = 2131558552;

	/**
	 * Position 153 (2131558553). zkbk_i1 and zkbk_i2 follow at 2131558554 and 2131558555 because
	 * the bare name is a prefix of both.
	 */
	public static final int zkbk_i = 2131558553;

	public static final int zkbk_i1 = 2131558554;

	public static final int zkbk_i2 = 2131558555;

	public static final int zkbk_img_chat_left = 2131558556;

	public static final int zkbk_img_chat_right = 2131558557;

	public static final int zkbk_img_play_video = 2131558558;

	public static final int zkbk_info = 2131558559;

	public static final int zkbk_invite_btn = 2131558560;

	public static final int zkbk_invite_tip_check = 2131558561;

	public static final int zkbk_invite_tip_uncheck = 2131558562;

	public static final int zkbk_loading = 2131558563;

	public static final int zkbk_login_bg = 2131558564;

	public static final int zkbk_login_wx = 2131558565;

	public static final int zkbk_lottery = 2131558566;

	public static final int zkbk_manger_new = 2131558567;

	public static final int zkbk_manger_shield = 2131558568;

	public static final int zkbk_me_arrow_icon = 2131558569;

	public static final int zkbk_me_avatar_bg = 2131558570;

	public static final int zkbk_me_bid = 2131558571;

	public static final int zkbk_me_bill_icon = 2131558572;

	public static final int zkbk_me_collection_icon = 2131558573;

	public static final int zkbk_me_coupon = 2131558574;

	public static final int zkbk_me_deposit = 2131558575;

	public static final int zkbk_me_fanattention_icon = 2131558576;

	public static final int zkbk_me_friend = 2131558577;

	public static final int zkbk_me_headline = 2131558578;

	public static final int zkbk_me_hm = 2131558579;

	public static final int zkbk_me_invite = 2131558580;

	public static final int zkbk_me_lab = 2131558581;

	public static final int zkbk_me_message = 2131558582;

	public static final int zkbk_me_msg = 2131558583;

	public static final int zkbk_me_real_name = 2131558584;

	public static final int zkbk_me_recharge_icon = 2131558585;

	public static final int zkbk_me_refresh = 2131558586;

	public static final int zkbk_me_reputation = 2131558587;

	public static final int zkbk_me_reserver = 2131558588;

	public static final int zkbk_me_shop_icon = 2131558589;

	public static final int zkbk_me_union = 2131558590;

	/**
	 * Position 191 (2131558591). The zkbk_member_ names after it run to 2131558600. zkbk_member_y
	 * comes last, after zkbk_member_vip_year, because 'y' sorts after 'v'.
	 */
	public static final int zkbk_member = 2131558591;

	public static final int zkbk_member_flag_orange = 2131558592;

	public static final int zkbk_member_flag_yellow = 2131558593;

	public static final int zkbk_member_j = 2131558594;

	public static final int zkbk_member_n = 2131558595;

	public static final int zkbk_member_vip = 2131558596;

	public static final int zkbk_member_vip_month = 2131558597;

	public static final int zkbk_member_vip_quarter = 2131558598;

	public static final int zkbk_member_vip_year = 2131558599;

	public static final int zkbk_member_y = 2131558600;

	public static final int zkbk_money = 2131558601;

	public static final int zkbk_money_pre = 2131558602;

	public static final int zkbk_more = 2131558603;

	public static final int zkbk_more_replay = 2131558604;

	public static final int zkbk_mountain_bg = 2131558605;

	public static final int zkbk_msg_report = 2131558606;

	public static final int zkbk_msg_thaw = 2131558607;

	public static final int zkbk_msg_type_arrow = 2131558608;

	public static final int zkbk_msg_unseal = 2131558609;

	public static final int zkbk_my = 2131558610;

	/**
	 * Position 211 (2131558611), or 0x7F0D00D3. It is the middle of the 0 to 422 range, with 211
	 * constants above it and 211 below.
	 */
	public static final int zkbk_my_pre = 2131558611;

	public static final int zkbk_my_store_top = 2131558612;

	public static final int zkbk_name_edit = 2131558613;

	public static final int zkbk_new = 2131558614;

	public static final int zkbk_new_home = 2131558615;

	public static final int zkbk_new_task_finish = 2131558616;

	/**
	 * zkbk_no1, zkbk_no2 and zkbk_no3 hold 2131558617 to 2131558619. zkbk_no_sign_record follows
	 * at 2131558620 because digits sort before '_', and zkbk_nomessage comes after it because '_'
	 * sorts before 'm'.
	 */
	public static final int zkbk_no1 = 2131558617;

	public static final int zkbk_no2 = 2131558618;

	public static final int zkbk_no3 = 2131558619;

	public static final int zkbk_no_sign_record = 2131558620;

	public static final int zkbk_nomessage = 2131558621;

	public static final int zkbk_notask = 2131558622;

	public static final int zkbk_np_tip_banner = 2131558623;

	public static final int zkbk_np_tip_btn = 2131558624;

	public static final int zkbk_op_up_logo = 2131558625;

	public static final int zkbk_open_packet = 2131558626;

	public static final int zkbk_packet_1 = 2131558627;

	public static final int zkbk_packet_own_record = 2131558628;

	public static final int zkbk_people_banner = 2131558629;

	public static final int zkbk_person_arrow = 2131558630;

	public static final int zkbk_placard = 2131558631;

	public static final int zkbk_platform_alliance = 2131558632;

	public static final int zkbk_platform_banner_top = 2131558633;

	public static final int zkbk_platform_crowd = 2131558634;

	public static final int zkbk_platform_game = 2131558635;

	public static final int zkbk_platform_mt = 2131558636;

	public static final int zkbk_platform_share = 2131558637;

	public static final int zkbk_play_video = 2131558638;

	public static final int zkbk_prj_e_look = 2131558639;

	public static final int zkbk_prj_look = 2131558640;

	public static final int zkbk_prj_pb = 2131558641;

	public static final int zkbk_prj_top_red = 2131558642;

	public static final int zkbk_promotion_list_comment = 2131558643;

	public static final int zkbk_promotion_list_eye = 2131558644;

	public static final int zkbk_promotion_list_share = 2131558645;

	public static final int zkbk_promotion_pb = 2131558646;

	public static final int zkbk_promotion_top = 2131558647;

	/**
	 * Position 248 (2131558648). It comes after the zkbk_promotion_ names because, after the
	 * shared prom, 't' sorts after 'o'.
	 */
	public static final int zkbk_promtion_down = 2131558648;

	/**
	 * Position 249 (2131558649). It is the first of 25 zkbk_public_ names, which end with
	 * zkbk_public_video at 2131558673.
	 */
	public static final int zkbk_public_add_price = 2131558649;

	public static final int zkbk_public_auto_recommend = 2131558650;

	public static final int zkbk_public_auto_refresh = 2131558651;

	public static final int zkbk_public_auto_top = 2131558652;

	public static final int zkbk_public_bag = 2131558653;

	public static final int zkbk_public_batch = 2131558654;

	public static final int zkbk_public_cancel = 2131558655;

	public static final int zkbk_public_del = 2131558656;

	public static final int zkbk_public_down_hour = 2131558657;

	public static final int zkbk_public_down_share = 2131558658;

	public static final int zkbk_public_down_shelf = 2131558659;

	public static final int zkbk_public_edit = 2131558660;

	public static final int zkbk_public_export = 2131558661;

	public static final int zkbk_public_finish = 2131558662;

	public static final int zkbk_public_manager = 2131558663;

	public static final int zkbk_public_red_evelope = 2131558664;

	public static final int zkbk_public_send = 2131558665;

	public static final int zkbk_public_stop = 2131558666;

	public static final int zkbk_public_task_examine = 2131558667;

	public static final int zkbk_public_task_recommend = 2131558668;

	public static final int zkbk_public_task_refresh = 2131558669;

	public static final int zkbk_public_task_top = 2131558670;

	public static final int zkbk_public_task_upshelf = 2131558671;

	public static final int zkbk_public_up_hour = 2131558672;

	public static final int zkbk_public_video = 2131558673;

	/**
	 * Position 274 (2131558674). zkbk_qqzone follows at 2131558675 because 'f' sorts before 'z'.
	 */
	public static final int zkbk_qqfriend = 2131558674;

	public static final int zkbk_qqzone = 2131558675;

	public static final int zkbk_quickly = 2131558676;

	public static final int zkbk_ranking = 2131558677;

	public static final int zkbk_rc_gm = 2131558678;

	public static final int zkbk_recommend = 2131558679;

	/**
	 * Position 280 (2131558680). The five longer zkbk_red_ names that follow take 2131558681 to
	 * 2131558685, with zkbk_red_top last because 't' sorts after 'a', 'e' and 'p'.
	 */
	public static final int zkbk_red = 2131558680;

	public static final int zkbk_red_arrow = 2131558681;

	public static final int zkbk_red_envelope_demolition = 2131558682;

	public static final int zkbk_red_envelope_open = 2131558683;

	public static final int zkbk_red_package = 2131558684;

	public static final int zkbk_red_top = 2131558685;

	public static final int zkbk_reject_add = 2131558686;

	public static final int zkbk_reply = 2131558687;

	public static final int zkbk_search = 2131558688;

	public static final int zkbk_search_1 = 2131558689;

	public static final int zkbk_search_pb = 2131558690;

	public static final int zkbk_search_white = 2131558691;

	public static final int zkbk_sel_type = 2131558692;

	public static final int zkbk_select_pic = 2131558693;

	public static final int zkbk_send_packet = 2131558694;

	public static final int zkbk_sex_normal_btn = 2131558695;

	public static final int zkbk_sex_select_btn = 2131558696;

	public static final int zkbk_share_task_time = 2131558697;

	public static final int zkbk_shop_check = 2131558698;

	public static final int zkbk_sign_day_top = 2131558699;

	public static final int zkbk_sign_finish = 2131558700;

	public static final int zkbk_sign_flag = 2131558701;

	public static final int zkbk_sign_pay = 2131558702;

	public static final int zkbk_sign_reward = 2131558703;

	public static final int zkbk_sign_title = 2131558704;

	public static final int zkbk_sm_play = 2131558705;

	public static final int zkbk_sm_play_go = 2131558706;

	public static final int zkbk_sm_tip = 2131558707;

	public static final int zkbk_sm_tip_text = 2131558708;

	public static final int zkbk_sm_video = 2131558709;

	public static final int zkbk_square_default = 2131558710;

	public static final int zkbk_square_select = 2131558711;

	/**
	 * Position 312 (2131558712). It is the first of 11 zkbk_step_ names, ending with zkbk_step_up
	 * at 2131558722. zkbk_step_camera_2 follows at 2131558713 because the shorter name sorts
	 * first.
	 */
	public static final int zkbk_step_camera = 2131558712;

	public static final int zkbk_step_camera_2 = 2131558713;

	public static final int zkbk_step_del = 2131558714;

	public static final int zkbk_step_down = 2131558715;

	public static final int zkbk_step_type_copy = 2131558716;

	public static final int zkbk_step_type_link = 2131558717;

	public static final int zkbk_step_type_qcode = 2131558718;

	public static final int zkbk_step_type_sample = 2131558719;

	public static final int zkbk_step_type_verification_img = 2131558720;

	public static final int zkbk_step_type_verification_text = 2131558721;

	public static final int zkbk_step_up = 2131558722;

	public static final int zkbk_store_no_realname = 2131558723;

	public static final int zkbk_store_realname = 2131558724;

	/**
	 * Position 325 (2131558725), or 0x7F0D0145 in hex, since 325 = 0x145.
	 */
	public static final int zkbk_success = 2131558725;

	public static final int zkbk_sumary_share = 2131558726;

	public static final int zkbk_summary = 2131558727;

	public static final int zkbk_summary_1 = 2131558728;

	public static final int zkbk_summary_2 = 2131558729;

	public static final int zkbk_summary_3 = 2131558730;

	public static final int zkbk_summary_line = 2131558731;

	public static final int zkbk_summary_money = 2131558732;

	public static final int zkbk_summary_smiley = 2131558733;

	public static final int zkbk_summary_task = 2131558734;

	public static final int zkbk_system_message = 2131558735;

	public static final int zkbk_system_note = 2131558736;

	public static final int zkbk_system_red_packet = 2131558737;

	/**
	 * Position 338 (2131558738). The zkbk_task_ names that follow run from 2131558739 to
	 * 2131558749, eleven values in a row.
	 */
	public static final int zkbk_task = 2131558738;

	public static final int zkbk_task_add_step = 2131558739;

	public static final int zkbk_task_bag_contact = 2131558740;

	public static final int zkbk_task_bag_tip = 2131558741;

	public static final int zkbk_task_contact = 2131558742;

	public static final int zkbk_task_detail_camera = 2131558743;

	public static final int zkbk_task_detail_remark = 2131558744;

	public static final int zkbk_task_flag = 2131558745;

	public static final int zkbk_task_flag_yz = 2131558746;

	public static final int zkbk_task_preview = 2131558747;

	public static final int zkbk_task_tip_top = 2131558748;

	public static final int zkbk_task_title_show = 2131558749;

	public static final int zkbk_thraw_contact = 2131558750;

	public static final int zkbk_title_left = 2131558751;

	public static final int zkbk_title_right = 2131558752;

	public static final int zkbk_top = 2131558753;

	public static final int zkbk_top_more_back = 2131558754;

	public static final int zkbk_top_report = 2131558755;

	public static final int zkbk_top_share = 2131558756;

	public static final int zkbk_top_white_refault = 2131558757;

	public static final int zkbk_trangle = 2131558758;

	public static final int zkbk_type_arrow_down = 2131558759;

	public static final int zkbk_type_arrow_up = 2131558760;

	public static final int zkbk_type_new = 2131558761;

	public static final int zkbk_union_dg_close = 2131558762;

	public static final int zkbk_union_finish = 2131558763;

	public static final int zkbk_union_length_white = 2131558764;

	public static final int zkbk_union_lignt_top = 2131558765;

	public static final int zkbk_union_money = 2131558766;

	public static final int zkbk_union_money2 = 2131558767;

	public static final int zkbk_union_no_money = 2131558768;

	public static final int zkbk_union_people = 2131558769;

	public static final int zkbk_union_photo_girl = 2131558770;

	public static final int zkbk_union_proportion = 2131558771;

	public static final int zkbk_union_qr = 2131558772;

	public static final int zkbk_union_small_white = 2131558773;

	public static final int zkbk_union_tiitle = 2131558774;

	/**
	 * Position 375 (2131558775). It sorts before zkbk_upgrade (2131558776) because, after the
	 * shared up, 'd' comes before 'g'.
	 */
	public static final int zkbk_updata = 2131558775;

	public static final int zkbk_upgrade = 2131558776;

	public static final int zkbk_user_default = 2131558777;

	public static final int zkbk_user_money = 2131558778;

	public static final int zkbk_user_v = 2131558779;

	public static final int zkbk_verification_result_failure = 2131558780;

	public static final int zkbk_wechat = 2131558781;

	public static final int zkbk_welfare_lucky = 2131558782;

	public static final int zkbk_withdraw_balance_icon = 2131558783;

	public static final int zkbk_withdraw_income_icon = 2131558784;

	public static final int zkbk_withdraw_margin_icon = 2131558785;

	public static final int zkbk_withdrawal_wx = 2131558786;

	public static final int zkbk_withdrawal_zfb = 2131558787;

	/**
	 * Position 388 (2131558788). It is the first of 30 zkbk_wz_ names, which end with
	 * zkbk_wz_user_header at 2131558817. They come after zkbk_withdrawal_zfb because 'z' sorts
	 * after 'i'.
	 */
	public static final int zkbk_wz_back_2 = 2131558788;

	public static final int zkbk_wz_dz = 2131558789;

	public static final int zkbk_wz_find_bg_1 = 2131558790;

	public static final int zkbk_wz_home = 2131558791;

	public static final int zkbk_wz_home_bg_1 = 2131558792;

	public static final int zkbk_wz_home_bg_2 = 2131558793;

	public static final int zkbk_wz_home_bg_3 = 2131558794;

	public static final int zkbk_wz_home_sel = 2131558795;

	public static final int zkbk_wz_invite = 2131558796;

	public static final int zkbk_wz_invite_bg = 2131558797;

	public static final int zkbk_wz_invite_sel = 2131558798;

	public static final int zkbk_wz_look = 2131558799;

	public static final int zkbk_wz_me_about = 2131558800;

	public static final int zkbk_wz_me_bg = 2131558801;

	public static final int zkbk_wz_me_draw = 2131558802;

	public static final int zkbk_wz_me_edit = 2131558803;

	public static final int zkbk_wz_me_invite = 2131558804;

	public static final int zkbk_wz_me_pb = 2131558805;

	public static final int zkbk_wz_me_service = 2131558806;

	public static final int zkbk_wz_me_set = 2131558807;

	public static final int zkbk_wz_me_us = 2131558808;

	public static final int zkbk_wz_me_xy = 2131558809;

	public static final int zkbk_wz_message = 2131558810;

	public static final int zkbk_wz_my = 2131558811;

	public static final int zkbk_wz_my_sel = 2131558812;

	public static final int zkbk_wz_notice = 2131558813;

	public static final int zkbk_wz_pb = 2131558814;

	public static final int zkbk_wz_pb_sel = 2131558815;

	public static final int zkbk_wz_qrcode = 2131558816;

	public static final int zkbk_wz_user_header = 2131558817;

	/**
	 * Position 418 (2131558818). zkbk_zb_1 to zkbk_zb_3 take 2131558818 to 2131558820, and
	 * zkbk_zb_logo follows at 2131558821 because digits sort before letters.
	 */
	public static final int zkbk_zb_1 = 2131558818;

	public static final int zkbk_zb_2 = 2131558819;

	public static final int zkbk_zb_3 = 2131558820;

	public static final int zkbk_zb_logo = 2131558821;

	/**
	 * Highest value: 2131558822 = 2131558400 + 422, or 0x7F0D01A6. The only constant in R$raw,
	 * 2131623936, lies 65114 above it, so the values of the two classes do not overlap.
	 */
	public static final int zkbk_zip = 2131558822;

	/**
	 * Private and empty, because every member is static and the class needs no instance. Keeping
	 * it private stops other classes from writing new R$mipmap().
	 */
	private R$mipmap() {
	}
}
