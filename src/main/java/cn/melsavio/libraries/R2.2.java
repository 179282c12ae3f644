package cn.melsavio.libraries;

import androidx.annotation.StyleableRes;

/**
 * The class is final and holds only static constants, so it is read as R2.styleable.<name> and is
 * never extended. Every field is a static final int set from a literal, which makes it a
 * compile-time constant. Callers get the number copied into their own class files, so changing a
 * value here has no effect on code already compiled against the old one.
 */
public final class R2 {
  public static final class styleable {
    /**
     * Fields are listed by name, but numbers follow attribute groups, so a field's neighbour in
     * the text is not always its neighbour in value. Within a group the values are consecutive.
     */
    public static final @StyleableRes
    int CustomAttribute_customIntegerValue=9790;
    public static final @StyleableRes
    int CustomAttribute_customPixelDimension=9791;
    public static final @StyleableRes
    int CustomAttribute_customReference=9792;
    public static final @StyleableRes
    int CustomAttribute_customStringValue=9793;
    public static final @StyleableRes
    int CustomAttribute_methodName=9794;
    public static final @StyleableRes
    int DesignTheme_bottomSheetDialogTheme=9795;
    public static final @StyleableRes
    int DesignTheme_bottomSheetStyle=9796;
    public static final @StyleableRes
    int DrawableIndicator_normal_drawable=9797;
    public static final @StyleableRes
    int DrawableIndicator_selected_drawable=9798;
    public static final @StyleableRes
    int DrawerArrowToggle_arrowHeadLength=9799;
    public static final @StyleableRes
    int DrawerArrowToggle_arrowShaftLength=9800;
    public static final @StyleableRes
    int DrawerArrowToggle_barLength=9801;
    public static final @StyleableRes
    int DrawerArrowToggle_color=9802;
    public static final @StyleableRes
    int DrawerArrowToggle_drawableSize=9803;
    public static final @StyleableRes
    int DrawerArrowToggle_gapBetweenBars=9804;
    public static final @StyleableRes
    int DrawerArrowToggle_spinBars=9805;
    public static final @StyleableRes
    int DrawerArrowToggle_thickness=9806;
    /**
     * The same attribute name recurs in several groups under separate numbers.
     * DrawerLayout_elevation is 9807, ExtendedFloatingActionButton_elevation is 9829 and
     * FloatingActionButton_elevation is 9866. Use the constant of the group being read.
     */
    public static final @StyleableRes
    int DrawerLayout_elevation=9807;
    public static final @StyleableRes
    int EdgeTransparentView_edge_position=9808;
    public static final @StyleableRes
    int EdgeTransparentView_edge_width=9809;
    /**
     * ExpandableTextView spans 9810 to 9827, which is 18 values (9827 − 9810 + 1).
     */
    public static final @StyleableRes
    int ExpandableTextView_ep_contract_color=9810;
    public static final @StyleableRes
    int ExpandableTextView_ep_contract_text=9811;
    public static final @StyleableRes
    int ExpandableTextView_ep_end_color=9812;
    public static final @StyleableRes
    int ExpandableTextView_ep_expand_color=9813;
    public static final @StyleableRes
    int ExpandableTextView_ep_expand_text=9814;
    public static final @StyleableRes
    int ExpandableTextView_ep_link_color=9815;
    public static final @StyleableRes
    int ExpandableTextView_ep_link_res=9816;
    public static final @StyleableRes
    int ExpandableTextView_ep_max_line=9817;
    public static final @StyleableRes
    int ExpandableTextView_ep_mention_color=9818;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_always_showright=9819;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_animation=9820;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_contract=9821;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_convert_url=9822;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_expand=9823;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_link=9824;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_mention=9825;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_self=9826;
    public static final @StyleableRes
    int ExpandableTextView_ep_self_color=9827;
    /**
     * The two Behavior_Layout entries take 9834 and 9835. That is after the
     * ExtendedFloatingActionButton entries 9828 to 9833, even though those are listed below them.
     */
    public static final @StyleableRes
    int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide=9834;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink=9835;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_collapsedSize=9828;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_elevation=9829;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_extendMotionSpec=9830;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_hideMotionSpec=9831;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_showMotionSpec=9832;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_shrinkMotionSpec=9833;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntMaxLines=9836;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntText=9837;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntTextColor=9838;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntTextSize=9839;
    /**
     * FlexboxLayout_Layout holds 9852 to 9861, ten values. They come after the twelve
     * FlexboxLayout values 9840 to 9851 that are listed further down.
     */
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_alignSelf=9852;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_flexBasisPercent=9853;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_flexGrow=9854;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_flexShrink=9855;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_maxHeight=9856;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_maxWidth=9857;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_minHeight=9858;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_minWidth=9859;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_order=9860;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_wrapBefore=9861;
    public static final @StyleableRes
    int FlexboxLayout_alignContent=9840;
    public static final @StyleableRes
    int FlexboxLayout_alignItems=9841;
    public static final @StyleableRes
    int FlexboxLayout_dividerDrawable=9842;
    public static final @StyleableRes
    int FlexboxLayout_dividerDrawableHorizontal=9843;
    public static final @StyleableRes
    int FlexboxLayout_dividerDrawableVertical=9844;
    public static final @StyleableRes
    int FlexboxLayout_flexDirection=9845;
    public static final @StyleableRes
    int FlexboxLayout_flexWrap=9846;
    public static final @StyleableRes
    int FlexboxLayout_justifyContent=9847;
    public static final @StyleableRes
    int FlexboxLayout_maxLine=9848;
    public static final @StyleableRes
    int FlexboxLayout_showDivider=9849;
    public static final @StyleableRes
    int FlexboxLayout_showDividerHorizontal=9850;
    public static final @StyleableRes
    int FlexboxLayout_showDividerVertical=9851;
    /**
     * 9879 comes after useCompatPadding at 9878, the highest of the FloatingActionButton values,
     * even though it is listed before all of them.
     */
    public static final @StyleableRes
    int FloatingActionButton_Behavior_Layout_behavior_autoHide=9879;
    public static final @StyleableRes
    int FloatingActionButton_android_enabled=9862;
    public static final @StyleableRes
    int FloatingActionButton_backgroundTint=9863;
    public static final @StyleableRes
    int FloatingActionButton_backgroundTintMode=9864;
    public static final @StyleableRes
    int FloatingActionButton_borderWidth=9865;
    public static final @StyleableRes
    int FloatingActionButton_elevation=9866;
    public static final @StyleableRes
    int FloatingActionButton_ensureMinTouchTargetSize=9867;
    public static final @StyleableRes
    int FloatingActionButton_fabCustomSize=9868;
    public static final @StyleableRes
    int FloatingActionButton_fabSize=9869;
    public static final @StyleableRes
    int FloatingActionButton_hideMotionSpec=9870;
    public static final @StyleableRes
    int FloatingActionButton_hoveredFocusedTranslationZ=9871;
    public static final @StyleableRes
    int FloatingActionButton_maxImageSize=9872;
    public static final @StyleableRes
    int FloatingActionButton_pressedTranslationZ=9873;
    public static final @StyleableRes
    int FloatingActionButton_rippleColor=9874;
    public static final @StyleableRes
    int FloatingActionButton_shapeAppearance=9875;
    public static final @StyleableRes
    int FloatingActionButton_shapeAppearanceOverlay=9876;
    public static final @StyleableRes
    int FloatingActionButton_showMotionSpec=9877;
    public static final @StyleableRes
    int FloatingActionButton_useCompatPadding=9878;
    public static final @StyleableRes
    int FlowLayout_itemSpacing=9880;
    public static final @StyleableRes
    int FlowLayout_lineSpacing=9881;
    /**
     * FontFamilyFont starts at 9889, straight after FontFamily ends at 9888. The android_ and
     * plain forms of font, fontStyle, fontVariationSettings, fontWeight and ttcIndex are separate
     * constants: 9889 to 9893 and 9894 to 9898.
     */
    public static final @StyleableRes
    int FontFamilyFont_android_font=9889;
    public static final @StyleableRes
    int FontFamilyFont_android_fontStyle=9890;
    public static final @StyleableRes
    int FontFamilyFont_android_fontVariationSettings=9891;
    public static final @StyleableRes
    int FontFamilyFont_android_fontWeight=9892;
    public static final @StyleableRes
    int FontFamilyFont_android_ttcIndex=9893;
    public static final @StyleableRes
    int FontFamilyFont_font=9894;
    public static final @StyleableRes
    int FontFamilyFont_fontStyle=9895;
    public static final @StyleableRes
    int FontFamilyFont_fontVariationSettings=9896;
    public static final @StyleableRes
    int FontFamilyFont_fontWeight=9897;
    public static final @StyleableRes
    int FontFamilyFont_ttcIndex=9898;
    public static final @StyleableRes
    int FontFamily_fontProviderAuthority=9882;
    public static final @StyleableRes
    int FontFamily_fontProviderCerts=9883;
    public static final @StyleableRes
    int FontFamily_fontProviderFetchStrategy=9884;
    public static final @StyleableRes
    int FontFamily_fontProviderFetchTimeout=9885;
    public static final @StyleableRes
    int FontFamily_fontProviderPackage=9886;
    public static final @StyleableRes
    int FontFamily_fontProviderQuery=9887;
    public static final @StyleableRes
    int FontFamily_fontProviderSystemFontFamily=9888;
    public static final @StyleableRes
    int ForegroundLinearLayout_android_foreground=9899;
    public static final @StyleableRes
    int ForegroundLinearLayout_android_foregroundGravity=9900;
    public static final @StyleableRes
    int ForegroundLinearLayout_foregroundInsidePadding=9901;
    /**
     * Fragment and FragmentContainerView both have android_name and android_tag, but with
     * different values: 9903 and 9904 here, 9905 and 9906 below.
     */
    public static final @StyleableRes
    int Fragment_android_id=9902;
    public static final @StyleableRes
    int Fragment_android_name=9903;
    public static final @StyleableRes
    int Fragment_android_tag=9904;
    public static final @StyleableRes
    int FragmentContainerView_android_name=9905;
    public static final @StyleableRes
    int FragmentContainerView_android_tag=9906;
    /**
     * GradientColorItem's two values, 9919 and 9920, follow the twelve GradientColor values 9907
     * to 9918.
     */
    public static final @StyleableRes
    int GradientColorItem_android_color=9919;
    public static final @StyleableRes
    int GradientColorItem_android_offset=9920;
    public static final @StyleableRes
    int GradientColor_android_centerColor=9907;
    public static final @StyleableRes
    int GradientColor_android_centerX=9908;
    public static final @StyleableRes
    int GradientColor_android_centerY=9909;
    public static final @StyleableRes
    int GradientColor_android_endColor=9910;
    public static final @StyleableRes
    int GradientColor_android_endX=9911;
    public static final @StyleableRes
    int GradientColor_android_endY=9912;
    public static final @StyleableRes
    int GradientColor_android_gradientRadius=9913;
    public static final @StyleableRes
    int GradientColor_android_startColor=9914;
    public static final @StyleableRes
    int GradientColor_android_startX=9915;
    public static final @StyleableRes
    int GradientColor_android_startY=9916;
    public static final @StyleableRes
    int GradientColor_android_tileMode=9917;
    public static final @StyleableRes
    int GradientColor_android_type=9918;
    public static final @StyleableRes
    int ImageFilterView_altSrc=9921;
    public static final @StyleableRes
    int ImageFilterView_blendSrc=9922;
    public static final @StyleableRes
    int ImageFilterView_brightness=9923;
    public static final @StyleableRes
    int ImageFilterView_contrast=9924;
    public static final @StyleableRes
    int ImageFilterView_crossfade=9925;
    public static final @StyleableRes
    int ImageFilterView_imagePanX=9926;
    public static final @StyleableRes
    int ImageFilterView_imagePanY=9927;
    public static final @StyleableRes
    int ImageFilterView_imageRotate=9928;
    public static final @StyleableRes
    int ImageFilterView_imageZoom=9929;
    public static final @StyleableRes
    int ImageFilterView_overlay=9930;
    public static final @StyleableRes
    int ImageFilterView_round=9931;
    public static final @StyleableRes
    int ImageFilterView_roundPercent=9932;
    public static final @StyleableRes
    int ImageFilterView_saturation=9933;
    public static final @StyleableRes
    int ImageFilterView_warmth=9934;
    public static final @StyleableRes
    int Insets_marginLeftSystemWindowInsets=9935;
    public static final @StyleableRes
    int Insets_marginRightSystemWindowInsets=9936;
    public static final @StyleableRes
    int Insets_marginTopSystemWindowInsets=9937;
    public static final @StyleableRes
    int Insets_paddingBottomSystemWindowInsets=9938;
    public static final @StyleableRes
    int Insets_paddingLeftSystemWindowInsets=9939;
    public static final @StyleableRes
    int Insets_paddingRightSystemWindowInsets=9940;
    public static final @StyleableRes
    int Insets_paddingTopSystemWindowInsets=9941;
    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle share many attribute names but never their numbers.
     * android_alpha is 9942 here, 9961 in KeyCycle and 9994 in KeyTimeCycle.
     */
    public static final @StyleableRes
    int KeyAttribute_android_alpha=9942;
    public static final @StyleableRes
    int KeyAttribute_android_elevation=9943;
    public static final @StyleableRes
    int KeyAttribute_android_rotation=9944;
    public static final @StyleableRes
    int KeyAttribute_android_rotationX=9945;
    public static final @StyleableRes
    int KeyAttribute_android_rotationY=9946;
    public static final @StyleableRes
    int KeyAttribute_android_scaleX=9947;
    public static final @StyleableRes
    int KeyAttribute_android_scaleY=9948;
    public static final @StyleableRes
    int KeyAttribute_android_transformPivotX=9949;
    public static final @StyleableRes
    int KeyAttribute_android_transformPivotY=9950;
    public static final @StyleableRes
    int KeyAttribute_android_translationX=9951;
    public static final @StyleableRes
    int KeyAttribute_android_translationY=9952;
    public static final @StyleableRes
    int KeyAttribute_android_translationZ=9953;
    public static final @StyleableRes
    int KeyAttribute_curveFit=9954;
    public static final @StyleableRes
    int KeyAttribute_framePosition=9955;
    public static final @StyleableRes
    int KeyAttribute_motionProgress=9956;
    public static final @StyleableRes
    int KeyAttribute_motionTarget=9957;
    public static final @StyleableRes
    int KeyAttribute_transformPivotTarget=9958;
    public static final @StyleableRes
    int KeyAttribute_transitionEasing=9959;
    public static final @StyleableRes
    int KeyAttribute_transitionPathRotate=9960;
    /**
     * KeyCycle spans 9961 to 9981, 21 values. Its wave entries are waveOffset through waveVariesBy
     * at 9977 to 9981.
     */
    public static final @StyleableRes
    int KeyCycle_android_alpha=9961;
    public static final @StyleableRes
    int KeyCycle_android_elevation=9962;
    public static final @StyleableRes
    int KeyCycle_android_rotation=9963;
    public static final @StyleableRes
    int KeyCycle_android_rotationX=9964;
    public static final @StyleableRes
    int KeyCycle_android_rotationY=9965;
    public static final @StyleableRes
    int KeyCycle_android_scaleX=9966;
    public static final @StyleableRes
    int KeyCycle_android_scaleY=9967;
    public static final @StyleableRes
    int KeyCycle_android_translationX=9968;
    public static final @StyleableRes
    int KeyCycle_android_translationY=9969;
    public static final @StyleableRes
    int KeyCycle_android_translationZ=9970;
    public static final @StyleableRes
    int KeyCycle_curveFit=9971;
    public static final @StyleableRes
    int KeyCycle_framePosition=9972;
    public static final @StyleableRes
    int KeyCycle_motionProgress=9973;
    public static final @StyleableRes
    int KeyCycle_motionTarget=9974;
    public static final @StyleableRes
    int KeyCycle_transitionEasing=9975;
    public static final @StyleableRes
    int KeyCycle_transitionPathRotate=9976;
    public static final @StyleableRes
    int KeyCycle_waveOffset=9977;
    public static final @StyleableRes
    int KeyCycle_wavePeriod=9978;
    public static final @StyleableRes
    int KeyCycle_wavePhase=9979;
    public static final @StyleableRes
    int KeyCycle_waveShape=9980;
    public static final @StyleableRes
    int KeyCycle_waveVariesBy=9981;
    public static final @StyleableRes
    int KeyPosition_curveFit=9982;
    public static final @StyleableRes
    int KeyPosition_drawPath=9983;
    public static final @StyleableRes
    int KeyPosition_framePosition=9984;
    public static final @StyleableRes
    int KeyPosition_keyPositionType=9985;
    public static final @StyleableRes
    int KeyPosition_motionTarget=9986;
    public static final @StyleableRes
    int KeyPosition_pathMotionArc=9987;
    public static final @StyleableRes
    int KeyPosition_percentHeight=9988;
    public static final @StyleableRes
    int KeyPosition_percentWidth=9989;
    public static final @StyleableRes
    int KeyPosition_percentX=9990;
    public static final @StyleableRes
    int KeyPosition_percentY=9991;
    public static final @StyleableRes
    int KeyPosition_sizePercent=9992;
    public static final @StyleableRes
    int KeyPosition_transitionEasing=9993;
    /**
     * KeyTimeCycle spans 9994 to 10014. It has waveDecay at 10010, which KeyCycle lacks, and it
     * lacks waveVariesBy, which KeyCycle has.
     */
    public static final @StyleableRes
    int KeyTimeCycle_android_alpha=9994;
    public static final @StyleableRes
    int KeyTimeCycle_android_elevation=9995;
    public static final @StyleableRes
    int KeyTimeCycle_android_rotation=9996;
    public static final @StyleableRes
    int KeyTimeCycle_android_rotationX=9997;
    public static final @StyleableRes
    int KeyTimeCycle_android_rotationY=9998;
    public static final @StyleableRes
    int KeyTimeCycle_android_scaleX=9999;
    public static final @StyleableRes
    int KeyTimeCycle_android_scaleY=10000;
    public static final @StyleableRes
    int KeyTimeCycle_android_translationX=10001;
    public static final @StyleableRes
    int KeyTimeCycle_android_translationY=10002;
    public static final @StyleableRes
    int KeyTimeCycle_android_translationZ=10003;
    public static final @StyleableRes
    int KeyTimeCycle_curveFit=10004;
    public static final @StyleableRes
    int KeyTimeCycle_framePosition=10005;
    public static final @StyleableRes
    int KeyTimeCycle_motionProgress=10006;
    public static final @StyleableRes
    int KeyTimeCycle_motionTarget=10007;
    public static final @StyleableRes
    int KeyTimeCycle_transitionEasing=10008;
    public static final @StyleableRes
    int KeyTimeCycle_transitionPathRotate=10009;
    public static final @StyleableRes
    int KeyTimeCycle_waveDecay=10010;
    public static final @StyleableRes
    int KeyTimeCycle_waveOffset=10011;
    public static final @StyleableRes
    int KeyTimeCycle_wavePeriod=10012;
    public static final @StyleableRes
    int KeyTimeCycle_wavePhase=10013;
    public static final @StyleableRes
    int KeyTimeCycle_waveShape=10014;
    /**
     * KeyTrigger spans 10015 to 10027, 13 values.
     */
    public static final @StyleableRes
    int KeyTrigger_framePosition=10015;
    public static final @StyleableRes
    int KeyTrigger_motionTarget=10016;
    public static final @StyleableRes
    int KeyTrigger_motion_postLayoutCollision=10017;
    public static final @StyleableRes
    int KeyTrigger_motion_triggerOnCollision=10018;
    public static final @StyleableRes
    int KeyTrigger_onCross=10019;
    public static final @StyleableRes
    int KeyTrigger_onNegativeCross=10020;
    public static final @StyleableRes
    int KeyTrigger_onPositiveCross=10021;
    public static final @StyleableRes
    int KeyTrigger_triggerId=10022;
    public static final @StyleableRes
    int KeyTrigger_triggerReceiver=10023;
    public static final @StyleableRes
    int KeyTrigger_triggerSlack=10024;
    public static final @StyleableRes
    int KeyTrigger_viewTransitionOnCross=10025;
    public static final @StyleableRes
    int KeyTrigger_viewTransitionOnNegativeCross=10026;
    public static final @StyleableRes
    int KeyTrigger_viewTransitionOnPositiveCross=10027;
    /**
     * Layout spans 10028 to 10054 and ends the class, with layout_constraintCircleAngle holding
     * the highest value. Any constant placed after it needs a value above 10054 to keep the values
     * unique.
     */
    public static final @StyleableRes
    int Layout_android_layout_height=10028;
    public static final @StyleableRes
    int Layout_android_layout_marginBottom=10029;
    public static final @StyleableRes
    int Layout_android_layout_marginEnd=10030;
    public static final @StyleableRes
    int Layout_android_layout_marginLeft=10031;
    public static final @StyleableRes
    int Layout_android_layout_marginRight=10032;
    public static final @StyleableRes
    int Layout_android_layout_marginStart=10033;
    public static final @StyleableRes
    int Layout_android_layout_marginTop=10034;
    public static final @StyleableRes
    int Layout_android_layout_width=10035;
    public static final @StyleableRes
    int Layout_android_orientation=10036;
    public static final @StyleableRes
    int Layout_barrierAllowsGoneWidgets=10037;
    public static final @StyleableRes
    int Layout_barrierDirection=10038;
    public static final @StyleableRes
    int Layout_barrierMargin=10039;
    public static final @StyleableRes
    int Layout_chainUseRtl=10040;
    public static final @StyleableRes
    int Layout_constraint_referenced_ids=10041;
    public static final @StyleableRes
    int Layout_constraint_referenced_tags=10042;
    public static final @StyleableRes
    int Layout_guidelineUseRtl=10043;
    public static final @StyleableRes
    int Layout_layout_constrainedHeight=10044;
    public static final @StyleableRes
    int Layout_layout_constrainedWidth=10045;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_creator=10046;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_toBaselineOf=10047;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_toBottomOf=10048;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_toTopOf=10049;
    public static final @StyleableRes
    int Layout_layout_constraintBottom_creator=10050;
    public static final @StyleableRes
    int Layout_layout_constraintBottom_toBottomOf=10051;
    public static final @StyleableRes
    int Layout_layout_constraintBottom_toTopOf=10052;
    public static final @StyleableRes
    int Layout_layout_constraintCircle=10053;
    public static final @StyleableRes
    int Layout_layout_constraintCircleAngle=10054;
  }
}
