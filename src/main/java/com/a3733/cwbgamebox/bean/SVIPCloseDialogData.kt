/*
 * Holds the nested content for an SVIP close dialog: the svip price under Info, a coupon offer
 * under DiscountsInfo, a currency symbol under TextList, and a discounts URL. Every field is
 * nullable and starts as null, so each level must be null-checked before it is read.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

class SVIPCloseDialogData : JBeanBase() {

    var data: Data? = null

    class Data {
        var info: Info? = null
        var discounts_info // 优惠券 信息
                : DiscountsInfo? = null
        var text_list: TextList? = null
        var vip_discounts_url: String? = null

        class Info {
            var id: Int? = null
            var svip: Svip? = null

            class Svip {
                var title: String? = null
                /**
                 * amount is a Double and show_amount is an Int, and the two are kept as separate
                 * fields.
                 */
                var amount: Double? = null
                var show_amount: Int? = null
                var name: String? = null
            }
        }

        // 优惠券 信息
        class DiscountsInfo {
            var button_text: String? = null
            var coupon: Coupon? = null
            var title: String? = null
            var id: Int? = null
            var offer_information: String? = null

            class Coupon {
                var title: String? = null
                var subtitle: String? = null
                var discount: String? = null
            }
        }

        class TextList {
            var pay_symbol: String? = null
        }
    }
}
