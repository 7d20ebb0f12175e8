package app;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class r {
    public static final class color {
        public static final int button_text_disabled = com.talsania.mooos.R.color.button_text_disabled;
        public static final int button_text_enabled = com.talsania.mooos.R.color.button_text_enabled;
        public static final int web_text = com.talsania.mooos.R.color.web_text;
    }

    public static final class id {
        public static final int agree_checkbox = com.talsania.mooos.R.id.agree_checkbox;
        public static final int product_detail_layout = com.talsania.mooos.R.id.product_detail_layout;
        public static final int product_image_label = com.talsania.mooos.R.id.product_image_label;
        public static final int product_image_layout = com.talsania.mooos.R.id.product_image_layout;
    }

    public static final class layout {
        public static final int inflated_list_item = com.talsania.mooos.R.layout.inflated_list_item;
        public static final int stamp_rally_item = com.talsania.mooos.R.layout.stamp_rally_item;
    }

    public static final class string {
        public static final int search_result_count = com.talsania.mooos.R.string.search_result_count;
    }
}
