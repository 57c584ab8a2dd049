/*
 * Holds a flat set of mutable text properties, each starting as an empty string, with no methods
 * or logic of its own. Any property never assigned reads as an empty string rather than null.
 */
package app.info

class TipInfo {
    var delete_dialog_title = ""
    var delete_dialog_content = ""
    var cancel_dialog_content = ""

    //add task
    var add_task_price_str = ""
    var add_task_count_str = ""
    var pass_dialog_title_tip = ""
    var leave_count_tip = ""

    var balance_str = ""
    var charge_deposit_str = ""

    var send_packet_tip = ""

    var create_task_tip = ""

    var tip_coupon_recomment = ""
    var tip_coupon_top = ""

    var buy_top_tip = ""
    var buy_recommend_tip = ""

    var crowd_real_tip = ""
    var crowd_tip = ""

    var crowd_apply_real_tip = ""
    var crowd_apply_tip = ""
    var crowd_rule = ""

    var card_reward_tip = ""
    /**
     * Stored as text, not a number, so any arithmetic on it needs parsing first, and the empty
     * default must be handled.
     */
    var card_reward_amount = ""

    var clean_data_tip = ""
    var bid_tip = ""
    var public_tip = ""

    var question_tip = ""
    var money_tip = ""
    /**
     * Text like every other property here; nothing in this class turns it into a time value.
     */
    var tip_check_hour = ""

    var pro_day_tip = ""

    var daily_reward_tip = ""
    var new_people_reward_tip = ""

    var bag_apply_tip = ""
    var bag_reward_tip = ""

    var new_task_rank_tip = ""

    var union_invite_tip = ""
    var set_fee_tip = ""

    var pay_fast_check = ""
    var fast_pay_tip = ""

    var fast_task_tip = ""

    var money_up_tip = ""

    /**
     * Also text, despite holding a count.
     */
    var task_finish_count = ""

    //bag
    var bag_check_detail = ""
    var bag_count_tip = ""
    var bag_rd_tip = ""

    var do_task_step_tip = ""
    var create_task_step_tip = ""

    var union_invite_name = ""
}
