/*
 * String constants used as keys for looking up tip texts.
 */
package zuan.kemn.bbmg.util

/**
 * The values are compile-time constants, so they are inlined wherever they are used. Changing a
 * value takes effect only after the code that uses it is recompiled.
 */
class TipKey {
    companion object{
        /**
         * When a key is passed to TipUntil.getKeyString, its value is looked up as a declared
         * field name on TipInfo. A value that matches no field makes that lookup return an empty
         * string.
         */
        const val BID_TIP = "bid_tip"
        const val CANCEL_DIALOG_CONTENT = "cancel_dialog_content"
        const val DELETE_DIALOG_CONTENT = "delete_dialog_content"
        const val DELETE_DIALOG_TITLE = "delete_dialog_title"
        const val FAST_PAY_TIP = "fast_pay_tip"
        const val DAILY_REWARD_TIP = "daily_reward_tip"
        const val NEW_PEOPLE_REWARD_TIP = "new_people_reward_tip"
        const val CARD_REWARD_TIP = "card_reward_tip"
        /**
         * Keys named as amounts or counts, such as this one or TASK_FINISH_COUNT, go through the
         * same lookup, which returns a String, never a number.
         */
        const val CARD_REWARD_AMOUNT = "card_reward_amount"
        const val SET_FEE_TIP = "set_fee_tip"
        const val PRO_DAY_TIP = "pro_day_tip"
        const val UNION_INVITE_TIP = "union_invite_tip"
        const val UNION_INVITE_NAME = "union_invite_name"
        const val TIP_COUPON_TOP = "tip_coupon_top"
        const val TIP_COUPON_RECOMMENT = "tip_coupon_recomment"
        const val TASK_FINISH_COUNT = "task_finish_count"
        const val MONEY_TIP = "money_tip"
        const val TIP_CHECK_HOUR = "tip_check_hour"
        const val ADD_TASK_COUNT_STR = "add_task_count_str"
        const val ADD_TASK_PRICE_STR = "add_task_price_str"
        const val PAY_FAST_CHECK = "pay_fast_check"
        const val PASS_DIALOG_TITLE_TIP ="pass_dialog_title_tip"
        const val BALANCE_STR = "balance_str"
        const val CHARGE_DEPOSIT_STR = "charge_deposit_str"
        const val CHANGE_PHONE_TIP = "change_phone_tip"
        const val CROWD_TIP = "crowd_tip"
        const val CREATE_TASK_STEP_TIP = "create_task_step_tip"
        const val CROWD_REAL_TIP = "crowd_real_tip"
        const val CROWD_APPLY_REAL_TIP = "crowd_apply_real_tip"
        const val CROWD_RULE = "crowd_rule"
        const val CROWD_APPLY_TIP = "crowd_apply_tip"
        const val DO_TASK_STEP_TIP = "do_task_step_tip"
        const val TASK_UP_LOGO_TIP = "task_up_logo_tip"
        const val BUY_TOP_TIP = "buy_top_tip"
        const val NEW_TASK_RANK_TIP = "new_task_rank_tip"
        const val CLEAN_DATA_TIP = "clean_data_tip"
        const val BUY_RECOMMEND_TIP = "buy_recommend_tip"
        /**
         * The bag keys are separate lookups, and each must match its own TipInfo field.
         */
        const val BAG_CHECK_DETAIL = "bag_check_detail"
        const val BAG_REWARD_TIP = "bag_reward_tip"
        const val BAG_COUNT_TIP = "bag_count_tip"
        const val BAG_RD_TIP = "bag_rd_tip"
        const val BAG_APPLY_TIP = "bag_apply_tip"
        const val LEAVE_COUNT_TIP = "leave_count_tip"
        const val QUESTION_TIP = "question_tip"
        const val PUBLIC_TIP = "public_tip"
        const val MONEY_UP_TIP = "money_up_tip"
        const val FAST_TASK_TIP = "fast_task_tip"
        const val CREATE_TASK_TIP = "create_task_tip"
        /**
         * Any constant added here also needs a TipInfo field of the same name before lookups can
         * return text.
         */
        const val SEND_PACKET_TIP = "send_packet_tip"
    }
}
