/*
 * Builds a title bar by inflating a fixed layout into this FrameLayout, then styling its left
 * image, center text, right text and right image from XML attributes. Every constructor chains
 * into the three-argument one, which reads the attributes and configures the children once in
 * initAttributes. The getters hand out the inflated child views so callers can restyle them
 * directly. The setters change text, visibility and click handlers afterwards. leftClickType
 * chooses between no left click handling, a default back action on the hosting Activity, or an
 * invisible left image.
 */
package com.telnevio.sinworing.app.sinwocomp;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.brinobex.product.ext.ActivityExtKt;
import com.brinobex.product.ext.ViewExtKt;
import com.telnevio.sinworing.app.R;

public class AppTitleView2 extends FrameLayout {
    private boolean inStatusBar = true; //标题栏是否在status栏的空间内

    /**
     * Only 0, 1 and 2 are handled by the switch in initAttributes; any other value leaves the left
     * view's listener as the layout set it.
     */
    private int leftClickType = 0; //0:不做任何的点击处理;1:默认的返回按钮处理;2:隐藏左按钮并不做任何的点击处理
    private String centerText = ""; //中间包含的文本
    /**
     * A value of -1 means no left_icon attribute, so the image from the inflated layout is kept.
     */
    private int leftIconResId = -1; //左边的按钮资源文件
    /**
     * Only positive values are applied, so -1 or 0 keeps the layout's own size for the left image.
     */
    private int leftIconWidth = -1, leftIconHeight = -1; //左边的按钮的宽和高
    private boolean leftIconShow = true;  //左边的按钮默认显示
    private int leftIconPaddingHorizontal = 0, leftIconPaddingVertical = 0; //左边图片的padding边距

    private int centerTextColor = -1; //中间包含的文本的字体颜色
    /**
     * Used when atv_center_text_gravity is absent and passed unchanged to setGravity on the center
     * TextView.
     */
    private int centerTextGravity = Gravity.CENTER_VERTICAL| Gravity.LEFT;  //中间包含的文本的对齐方式

    /**
     * A value of -1 means no image is loaded; any other id is loaded into the right ImageView
     * through Glide.
     */
    private int rightIconResId = -1; //右边的按钮的资源id
    private boolean rightIconShow = false;  //右边的按钮默认不显示
    /**
     * Unlike the left image, any value other than -1 is applied, so an explicit 0 would shrink the
     * right image to zero size.
     */
    private int rightIconWidth = -1, rightIconHeight = -1; //右边的按钮的宽和高
    private int rightIconMarginRight = -1; //右边的按钮的右边距离
    /**
     * rightIconPadding is only a fallback: it supplies the default for the horizontal and vertical
     * right paddings when those attributes are absent.
     */
    private int rightIconPadding = 0, rightIconPaddingHorizontal = 0, rightIconPaddingVertical = 0; //右边图片的padding边距

    private @Nullable StatusFrameLayout parentLayout = null; //根布局ViewGroup
    private @Nullable RelativeLayout addLayout = null; //标题布局显示的控件的区域
    private @Nullable ImageView leftView = null; //左边的ImageView
    private @Nullable TextView centerTextView = null; //中间包含的文本
    private @Nullable TextView rightView = null; //右边的TextView
    private @Nullable ImageView rightIcon = null; //右边的ImageView显示图片

    private @Nullable OnClickListener rightClickListener = null; //右边的View的按钮监听
    private @Nullable OnClickListener leftClickListener = null; //左边返回按钮的点击监听

    private boolean rightTextShow = false; //右边文本的显示,默认不显示
    private int rightTextColor = -1; //右边包含的文本的字体颜色
    private String rightText = ""; //右边包含的文本

    public AppTitleView2(Context context) {
        this(context,null );
    }

    public AppTitleView2(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so the three-argument constructor does all the work for every
        // entry point.
        this(context, attrs, -1);
    }

    public AppTitleView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    //初始化
    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs){
        // Resets the defaults before reading, so the attribute fallbacks below start from known
        // values.
        inStatusBar = true;
        leftClickType = 0;
        centerText = "";
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTitleView2);
        if(typedArray != null) {
            //获取是否在状态栏的区域显示
            inStatusBar = typedArray.getBoolean(R.styleable.AppTitleView2_sf_in_status_bar, inStatusBar);
            // getString returns null when center_text is absent, so centerText can be null from
            // here on.
            centerText = typedArray.getString(R.styleable.AppTitleView2_center_text);
            // Both text colors fall back to the text_333 color resource when their attribute is
            // missing.
            centerTextColor = typedArray.getColor(R.styleable.AppTitleView2_center_text_color, ContextCompat.getColor(context, R.color.text_333));
            centerTextGravity = typedArray.getInt(R.styleable.AppTitleView2_atv_center_text_gravity, centerTextGravity);

            rightTextShow = typedArray.getBoolean(R.styleable.AppTitleView2_right_text_show, rightTextShow);
            rightText = typedArray.getString(R.styleable.AppTitleView2_right_text);
            rightTextColor = typedArray.getColor(R.styleable.AppTitleView2_right_text_color, ContextCompat.getColor(context, R.color.text_333));

            //默认处理类型
            leftClickType = typedArray.getInt(R.styleable.AppTitleView2_left_click_type2, leftClickType);

            leftIconResId = typedArray.getResourceId(R.styleable.AppTitleView2_left_icon, leftIconResId);
            leftIconWidth = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_left_icon_width, leftIconWidth);
            leftIconHeight = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_left_icon_height, leftIconHeight);
            leftIconShow = typedArray.getBoolean(R.styleable.AppTitleView2_left_icon_show, leftIconShow);

            // The fallback is rightIconPadding, which is still its initial 0 here because the
            // right paddings are read further down, so the left paddings default to 0.
            leftIconPaddingHorizontal = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_left_icon_padding_horizontal, rightIconPadding);
            leftIconPaddingVertical = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_left_icon_padding_vertical, rightIconPadding);

            rightIconResId = typedArray.getResourceId(R.styleable.AppTitleView2_right_icon, rightIconResId);
            rightIconShow = typedArray.getBoolean(R.styleable.AppTitleView2_right_icon_show, rightIconShow);
            rightIconWidth = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_right_icon_width, rightIconWidth);
            rightIconHeight = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_right_icon_height, rightIconHeight);
            rightIconMarginRight = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_right_icon_margin_right, rightIconMarginRight);
            // Read before the two lines below so they can fall back to it; for example
            // right_icon_padding of 8px with no horizontal value gives a horizontal padding of
            // 8px.
            rightIconPadding = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_right_icon_padding, rightIconPadding);
            rightIconPaddingHorizontal = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_right_icon_padding_horizontal, rightIconPadding);
            rightIconPaddingVertical = typedArray.getDimensionPixelOffset(R.styleable.AppTitleView2_right_icon_padding_vertical, rightIconPadding);
            // Recycled as soon as all values are copied into fields, because nothing reads the
            // TypedArray after this point.
            typedArray.recycle();
        }

        //获取布局控件
        View rootView = View.inflate(context, R.layout.navigation_title_layout2, this);
        //获取控件
        parentLayout = rootView.findViewById(R.id.navigation_title_layout_parent_layout);
        // Each lookup depends on an id in navigation_title_layout2; the fields are nullable, which
        // is why the later setters check them before use.
        addLayout = rootView.findViewById(R.id.navigation_title_layout_add_layout);
        leftView = rootView.findViewById(R.id.navigation_title_layout_left_view);
        centerTextView = rootView.findViewById(R.id.navigation_title_layout_center_text);
        rightView = rootView.findViewById(R.id.navigation_title_layout_right_text);
        rightIcon = rootView.findViewById(R.id.navigation_title_layout_right_icon);

        //设置文本相关的属性
        centerTextView.setText(centerText);
        rightView.setText(rightText);
        centerTextView.setTextColor(centerTextColor);
        rightView.setTextColor(rightTextColor);
        rightView.setVisibility(rightTextShow ?  VISIBLE : GONE);  //右边的显示文本的TextView

        //设置是否显示
        leftView.setVisibility(leftIconShow ? VISIBLE : GONE);

        //设置中间文本的左边距
        ViewExtKt.setMarginLeft(centerTextView, SizeUtils.dp2px(leftIconShow ? 5f : 15f));
        centerTextView.setGravity(centerTextGravity);

        //设置左边图片的资源图标
        if(leftIconResId != -1) leftView.setImageResource(leftIconResId);
        //设置左边图片的宽
        if(leftIconWidth > 0) ViewExtKt.setWidth(leftView, leftIconWidth);
        //设置左边图片的高
        if(leftIconHeight > 0) ViewExtKt.setHeight(leftView, leftIconHeight);
        //设置左边图片的水平padding
        if (leftIconPaddingHorizontal > 0)
            ViewExtKt.setPaddingHorizontal(leftView, leftIconPaddingHorizontal);
        //设置左边图片的垂直padding
        if (leftIconPaddingVertical > 0)
            ViewExtKt.setPaddingVertical(leftView, leftIconPaddingVertical);
        //先绑定左边按钮的处理事件
        switch (leftClickType){
            // Clears any listener so the left image does not react to taps.
            case 0:
                leftView.setOnClickListener(null);
                break;
            case 1:
                // leftClickListener is always null during construction, so this default back
                // listener is created on the first pass through here.
                if(leftClickListener == null){
                    leftClickListener = new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = getContext();
                            // Only an Activity context triggers the back action; with any other
                            // context the click does nothing.
                            if(context != null && context instanceof Activity){
                                Activity activity = (Activity)context;
                                // Skips onBackPressed when the Activity is no longer alive, so a
                                // late click on a finishing screen has no effect.
                                if(ActivityExtKt.isActivityAlive(activity)){
                                    activity.onBackPressed();
                                }
                            }
                        }
                    };
                }
                leftView.setOnClickListener(leftClickListener);
                break;
            case 2:
                // Hides the left image through setInvisible and drops its listener, separately
                // from the GONE state that leftIconShow controls.
                ViewExtKt.setInvisible(leftView);
                leftView.setOnClickListener(null);
                break;
        }

        //加载图片
        if(rightIconResId != -1){
            //加载图片
            Glide.with(this)
                    .load(rightIconResId)
                    .into(rightIcon);
        }
        //设置右边图片的宽
        if(rightIconWidth != -1) ViewExtKt.setWidth(rightIcon, rightIconWidth);
        //设置右边图片的高
        if(rightIconHeight != -1) ViewExtKt.setHeight(rightIcon, rightIconHeight);
        //设置右边的距离
        if (rightIconMarginRight > 0)
            ViewExtKt.setMarginRight(rightIcon, rightIconMarginRight);
        //设置右边图片的水平padding
        if (rightIconPaddingHorizontal > 0)
            ViewExtKt.setPaddingHorizontal(rightIcon, rightIconPaddingHorizontal);
        //设置右边图片的垂直padding
        if (rightIconPaddingVertical > 0)
            ViewExtKt.setPaddingVertical(rightIcon, rightIconPaddingVertical);

        // Visibility is set last, after the image, size, margin and padding have been applied.
        if(rightIcon != null) rightIcon.setVisibility(rightIconShow ? VISIBLE : GONE);
    }

    /**
     * Returns the inflated center TextView, which may be null if the layout lacks its id.
     */
    public TextView getCenterText(){
        return centerTextView;
    }

    //获取ImageView类型的左边View
    public View getLeftView() {
        return leftView;
    }

    //获取最外部的顶层布局
    public StatusFrameLayout getParentLayout() {
        return parentLayout;
    }

    //获取ImageView类型的右边View
    public ImageView getRightIcon() {
        return rightIcon;
    }

    //获取右边的TextView
    public TextView getRightView() {
        return rightView;
    }

    /**
     * Unlike the String overload, this always sets the text, even when it matches the current
     * value.
     */
    public void setCenterText(int resId){
        try{
            //修改显示文案
            centerText = getContext().getString(resId);
            if(centerTextView != null)  centerTextView.setText(resId);
        }catch (Exception e){

        }
    }

    public void setCenterText(String centerText) {
        // The text is replaced only when the new value differs from the current centerText. When
        // the center_text attribute was absent, centerText is null here and the new value is set.
        if(this.centerText == null || !this.centerText.equals(centerText)){
            // A null argument also passes the check when the current text is non-null, because
            // equals(null) is false, so null can be stored and shown.
            this.centerText = centerText;
            if(centerTextView != null){
                centerTextView.setText(centerText);
            }
        }
    }

    //设置左边Icon的监听
    public void setLeftViewClickListener(OnClickListener listener){
        // Replaces whatever listener leftClickType installed, including the default back handler.
        if(leftView != null){
            leftView.setOnClickListener(listener);
        }
    }

    //绑定右边View点击事件
    public void setOnRightViewClickListener(OnClickListener listener_){
        // This binds the right TextView, not the right ImageView; setRightIconClickListener covers
        // the image.
        rightView.setOnClickListener(listener_);
    }

    //是否显示
    public void setRightIcon(boolean isShow_){
        // Uses GONE rather than INVISIBLE, so a hidden right image takes no space in the title
        // bar.
        if(rightIcon != null) rightIcon.setVisibility(isShow_ ? VISIBLE : GONE);
    }

    //绑定右边的Icon点击事件
    public void setRightIconClickListener(OnClickListener listener){
        if(rightIcon != null){
            rightIcon.setOnClickListener(listener);
        }
    }

    //是否显示
    public void setRightViewShow(boolean isShow){
        if(rightView != null){
            // Controls the right TextView only; its start value comes from the right_text_show
            // attribute.
            rightView.setVisibility(isShow ? VISIBLE : GONE);
        }
    }
}
