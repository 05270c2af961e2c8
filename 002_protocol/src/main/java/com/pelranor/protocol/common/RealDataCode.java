/*
 * Maps code strings written as hex literals to display labels for real-time data points, using an
 * enum whose constants each store one label and one code. The static getName(String) walks the
 * constants in declaration order and returns the label of the first one whose code equals the
 * argument, or null if none matches. The instance getters return the two stored strings. No code
 * is ever parsed as a number, so a match depends on the exact text, including letter case and the
 * number of digits.
 */
package com.pelranor.protocol.common;

/**
 * Declaration order matters only to the static lookup. When two constants share a code string, the
 * one declared first supplies the label. Reordering constants can therefore change what
 * getName(String) returns for such a code.
 */
public enum RealDataCode {

    /**
     * The constants are not sorted by code. Here, for example, "0x0509" is followed directly by
     * "0x050C". Nothing in this enum derives a code from a constant's position, so a new entry can
     * go anywhere, provided its code string is written exactly as callers will pass it.
     */
    REALDATA_1("设备实时电压", "0x0501"), REALDATA_2("温度1",
            "0x0502"), REALDATA_3("温度2", "0x0503"), REALDATA_4("温度3",
            "0x0504"), REALDATA_5("温度4", "0x0505"), REALDATA_6("湿度1",
            "0x0506"), REALDATA_7("湿度2", "0x0507"), REALDATA_8("湿度3",
            "0x0508"), REALDATA_9("湿度4", "0x0509"), REALDATA_10("光照亮度",
            "0x050C"), REALDATA_11("风速风向一体", "0x050D"), REALDATA_12(
            "环温",
            "0x050E"), REALDATA_13("露点",
            "0x050F"), REALDATA_14("压力值",
            "0x0510"), REALDATA_15("采集电流1",
            "0x0511"), REALDATA_16("采集电流2",
            "0x0512"), REALDATA_17("采集电流3",
            "0x0513"), REALDATA_18("采集电流4",
            "0x0514"), REALDATA_19("采集电压1",
            "0x0515"), REALDATA_20("采集电压2",
            "0x0516"),

    /**
     * Constants 25 and 26 carry the same label but different codes ("0x052E" and "0x052F"). A
     * lookup of either code returns that same text, so the label alone cannot tell a caller which
     * code was matched.
     */
    REALDATA_21("采集电压3", "0x0517"), REALDATA_22("采集电压4",
            "0x0518"), REALDATA_23("土壤温度",
            "0x051A"), REALDATA_24("土壤水饱和度",
            "0x051B"), REALDATA_25("总温度", "0x052E"), REALDATA_26(
            "总温度",
            "0x052F"), REALDATA_27("温度5", "0x0530"), REALDATA_28(
            "温度6",
            "0x0531"), REALDATA_29("温度7", "0x0532"), REALDATA_30(
            "温度8",
            "0x0533"), REALDATA_31("温度9", "0x0534"), REALDATA_32(
            "温度10",
            "0x0535"), REALDATA_33("温度11", "0x0536"), REALDATA_34(
            "温度12",
            "0x0537"), REALDATA_35("温度13", "0x0538"), REALDATA_36(
            "温度14",
            "0x0539"), REALDATA_37("温度15", "0x053A"),

    /**
     * This run continues the numbered labels with consecutive codes from "0x053B" to "0x0557".
     * Each constant's code differs from its neighbour's by one.
     */
    REALDATA_38("温度16", "0x053B"), REALDATA_39("温度17",
            "0x053C"), REALDATA_40("温度18", "0x053D"), REALDATA_41("温度19",
            "0x053E"), REALDATA_42("温度20", "0x053F"), REALDATA_43("温度21",
            "0x0540"), REALDATA_44("温度22", "0x0541"), REALDATA_45("温度23",
            "0x0542"), REALDATA_46("温度24", "0x0543"), REALDATA_47("温度25",
            "0x0544"), REALDATA_48("温度26", "0x0545"), REALDATA_49("温度27",
            "0x0546"), REALDATA_50("温度28", "0x0547"), REALDATA_51("温度29",
            "0x0548"), REALDATA_52("温度30", "0x0549"), REALDATA_53("温度31",
            "0x054A"), REALDATA_54("温度32", "0x054B"), REALDATA_55("环境湿度",
            "0x054C"), REALDATA_56("土湿1", "0x054D"), REALDATA_57("土湿2",
            "0x054E"), REALDATA_58("土湿3", "0x054F"), REALDATA_59("蒸发",
            "0x0550"), REALDATA_60("气压", "0x0551"), REALDATA_61("总辐射1瞬时值",
            "0x0552"), REALDATA_62("散射辐射瞬时值", "0x0553"), REALDATA_63(
            "直接辐射瞬时值", "0x0554"), REALDATA_64("总辐射2瞬时值",
            "0x0555"), REALDATA_65("净辐射瞬时值", "0x0556"), REALDATA_66(
            "光合辐射瞬时值", "0x0557"), REALDATA_67("紫外辐射瞬时值", "0x0558"),

    /**
     * The codes here continue the 0x05xx sequence from "0x0559" to "0x055D". Only the string
     * values are compared, so a leading zero such as the one in "0x055D" must appear in the
     * caller's text as well.
     */
    REALDATA_68("风向瞬时值", "0x0559"), REALDATA_69("风速瞬时值",
            "0x055A"), REALDATA_70("2分钟风速", "0x055B"), REALDATA_71(
            "10分钟风速", "0x055C"), REALDATA_72("雨量时间间隔累计值", "0x055D"),

    /**
     * All codes in this run use uppercase hex letters, for example "0x055E" and "0x055F". A caller
     * that builds "0x055e" in lowercase would get null from getName(String).
     */
    REALDATA_73("日照时间隔累计值", "0x055E"), REALDATA_74(
            "总辐射1时间间隔累计值", "0x055F"), REALDATA_75("散射辐射时间间隔累计值",
            "0x0560"), REALDATA_76("直接辐射时间间隔累计值", "0x0561"), REALDATA_77(
            "总辐射2时间间隔累计值", "0x0562"), REALDATA_78("净辐射时间间隔累计值",
            "0x0563"), REALDATA_79("光合辐射时间间隔累计值", "0x0564"),

    /**
     * This run ends at "0x056F". The next block jumps to "0x0590", so codes are sparse and cannot
     * be enumerated by counting upward from a base value.
     */
    REALDATA_80("紫外辐射时间间隔累计值", "0x0565"), REALDATA_81("雨量日累计",
            "0x0566"), REALDATA_82("日照日累计", "0x0567"), REALDATA_83(
            "总辐射1日累计值", "0x0568"), REALDATA_84("散射辐射日累计值",
            "0x0569"), REALDATA_85("直接辐射日累计值", "0x056A"), REALDATA_86(
            "总辐射2日累计值", "0x056B"), REALDATA_87("净辐射日累计值",
            "0x056C"), REALDATA_88("光合辐射日累计值", "0x056D"), REALDATA_89(
            "紫外辐射日累计值", "0x056E"), REALDATA_90("雨量累计值", "0x056F"),

    /**
     * The GPS constants 97 and 98 use "0x05C0" and "0x05C1". The separately labelled WGS84
     * variants further down use different codes, so each pair resolves independently.
     */
    REALDATA_91("正向累积流量", "0x0590"), REALDATA_92("反向累积流量",
            "0x0591"), REALDATA_93("瞬时流量", "0x0592"), REALDATA_94("流速",
            "0x0593"), REALDATA_95("消防栓压力开关状态", "0x05B0"), REALDATA_96(
            "消防栓状态", "0x05B1"), REALDATA_97("GPS经度", "0x05C0"),
    REALDATA_98("GPS纬度", "0x05C1"),

    /**
     * REALDATA_100's code "0x07ff" is written in lowercase, while every other code uses uppercase
     * letters. Because String.equals is case-sensitive, getName("0x07FF") returns null, and only
     * the exact "0x07ff" matches.
     */
    REALDATA_99("液位高度", "0x05D1"), REALDATA_100("表示单路气体", "0x07ff"),
    /**
     * The gas entries start at "0x0800". Several labels contain runs of spaces inside them, and
     * those spaces are part of the string returned by getName.
     */
    REALDATA_101("氨气（NH3）", "0x0800"), REALDATA_102("二氧化硫  (SO2)",
            "0x0801"), REALDATA_103("磷化氢    (PH3)", "0x0802"), REALDATA_104(
            "氮气      (N2)", "0x0803"), REALDATA_105("一氧化碳（CO）", "0x0804"),
    REALDATA_106("二氧化碳  (CO2)", "0x0805"),

    /**
     * The codes in these lines step by one from "0x0806" to "0x080D", continuing the sequence
     * started above.
     */
    REALDATA_107("氢气（H2）", "0x0806"), REALDATA_108("甲烷（CH4）", "0x0807"),
    REALDATA_109("丙烷（C3H8）", "0x0808"), REALDATA_110("乙烯（C2H4）",
            "0x0809"), REALDATA_111("丙烯（C2H6）", "0x080A"), REALDATA_112("丁烯（C4H8）",
            "0x080B"), REALDATA_113("乙炔      (C2H2)", "0x080C"),
    REALDATA_114("甲苯（C6H5CH3）", "0x080D"),

    REALDATA_115("一氧化氮（NO）", "0x080E"), REALDATA_116("二氧化氮（NO2）",
            "0x080F"), REALDATA_117("氰化氢（HCN）", "0x0810"), REALDATA_118(
            "氯化氢（HCl）", "0x0811"), REALDATA_119("氟化氢（HF）", "0x0812"),
    REALDATA_120("二氧化氯（ClO2）", "0x0813"),

    /**
     * Each of these lines declares two gas constants with adjacent codes, from "0x0814" up to
     * "0x0867" across the following lines.
     */
    REALDATA_121("光气（COCl2）", "0x0814"), REALDATA_122("氟（F2）", "0x0815"),
    REALDATA_123("硫化氢（H2S）", "0x0816"), REALDATA_124("氧气（O2）", "0x0817"),
    REALDATA_125("氯气（Cl2）", "0x0818"), REALDATA_126("溴（Br2）", "0x0819"),
    REALDATA_127("臭氧（O3）", "0x081A"), REALDATA_128("环氧乙烷（ETO）", "0x081B"),
    REALDATA_129("胂（AsH3）", "0x081C"), REALDATA_130("硅烷（SiH4）", "0x081D"),
    REALDATA_131("锗烷（GeH4）", "0x081E"), REALDATA_132("溴化氢（HBr）", "0x081F"),
    REALDATA_133("甲醛（HCHO）", "0x0820"), REALDATA_134("联苯+联苯醚", "0x0821"),
    REALDATA_135("VOC值", "0x0822"), REALDATA_136("可燃气体", "0x0823"),
    REALDATA_137("有毒气体", "0x0824"), REALDATA_138("苯乙烯", "0x0825"),
    REALDATA_139("非甲苯总烃", "0x0826"), REALDATA_140("氮氧化物(NOX)", "0x0827"),
    REALDATA_141("二硫化碳(CS2)", "0x0828"), REALDATA_142("乙硼烷(B2H6)", "0x0829"),
    REALDATA_143("四氢噻吩(THT)", "0x082A"), REALDATA_144("液化石油气(LPG)", "0x082B"),
    REALDATA_145("碳氢化合物（HC）", "0x082C"), REALDATA_146("苯气（C6H6）", "0x082D"),
    REALDATA_147("过氧化氢（H2O2）", "0x082E"), REALDATA_148("六氟化硫（SF6）", "0x082F"),
    REALDATA_149("甲苯（C7H8）", "0x0830"), REALDATA_150("丁炔（C4H6）", "0x0831"),
    REALDATA_151("羰基硫（COS）", "0x0832"), REALDATA_152("肼(N2H4)", "0x0833"),
    REALDATA_153("硒化氢(SeH2)", "0x0834"), REALDATA_154("CH2", "0x0835"),
    REALDATA_155("醋酸乙酯", "0x0836"), REALDATA_156("氯代甲苯", "0x0837"),
    REALDATA_157("乙烷", "0x0838"), REALDATA_158("丁烷", "0x0839"),
    REALDATA_159("丙烯腈", "0x083A"), REALDATA_160("丁二烯", "0x083B"),
    REALDATA_161("轻油", "0x083C"), REALDATA_162("重油", "0x083D"),
    REALDATA_163("四氢噻酚", "0x083E"), REALDATA_164("汽油", "0x083F"),
    /**
     * REALDATA_165 uses "0x087F", which falls outside the neighbouring sequence ("0x083F" is
     * followed by "0x0840" on REALDATA_166). Its place in declaration order has no effect on
     * lookup, because no other constant shares that code.
     */
    REALDATA_165("碘甲烷", "0x087F"), REALDATA_166("柴油", "0x0840"),
    REALDATA_167("三氯甲烷", "0x0841"), REALDATA_168("煤油", "0x0842"),
    REALDATA_169("甲醇", "0x0843"), REALDATA_170("氯乙烯", "0x0844"),
    REALDATA_171("乙醇", "0x0845"), REALDATA_172("异丙醇", "0x0846"),
    REALDATA_173("三氢化砷", "0x0847"), REALDATA_174("丁醛", "0x0848"),
    REALDATA_175("二硫化碳", "0x0849"), REALDATA_176("丙酮", "0x084A"),
    REALDATA_177("环己烷", "0x084B"), REALDATA_178("丁酮", "0x084C"),
    REALDATA_179("毒性气体", "0x084D"), REALDATA_180("苯", "0x084E"),
    /**
     * REALDATA_181 and REALDATA_182 both use "0x084F". The scan stops at the first match, so
     * getName("0x084F") always returns REALDATA_181's label, and REALDATA_182's label is reachable
     * only through its instance getter.
     */
    REALDATA_181("一甲胺", "0x084F"), REALDATA_182("甲胺", "0x084F"),
    REALDATA_183("二甲苯", "0x0850"), REALDATA_184("DMF", "0x0851"),
    REALDATA_185("有机胺", "0x0852"), REALDATA_186("苯酚", "0x0853"),
    REALDATA_187("六氟化硫", "0x0854"), REALDATA_188("乙醚", "0x0855"),
    REALDATA_189("异丁烯", "0x0856"), REALDATA_190("二甲醚", "0x0857"),
    REALDATA_191("苯胺", "0x0858"), REALDATA_192("石油醚", "0x0859"),
    REALDATA_193("双氧水", "0x085A"), REALDATA_194("二甲胺", "0x085B"),
    REALDATA_195("双光气", "0x085C"), REALDATA_196("三甲胺", "0x085D"),
    REALDATA_197("三乙胺", "0x085E"), REALDATA_198("甲酰胺", "0x085F"),
    REALDATA_199("乙腈", "0x0860"), REALDATA_200("四氢呋喃", "0x0861"),
    REALDATA_201("硝酸", "0x0862"), REALDATA_202("异丁烷", "0x0863"),
    REALDATA_203("TDI", "0x0864"), REALDATA_204("DMF、苯乙烯", "0x0865"),
    REALDATA_205("不饱和树脂", "0x0866"), REALDATA_206("天然气", "0x0867"),

    /**
     * The DI codes run "0x7001" to "0x7009" and then continue at "0x70A0" rather than "0x7010".
     * Computing a code from the channel number by simple hex addition would miss entries 10 to 16.
     */
    REALDATA_207("DI_1", "0x7001"), REALDATA_208("DI_2", "0x7002"), REALDATA_209(
            "DI_3", "0x7003"), REALDATA_210("DI_4", "0x7004"), REALDATA_211(
            "DI_5", "0x7005"), REALDATA_212("DI_6", "0x7006"), REALDATA_213(
            "DI_7", "0x7007"), REALDATA_214("DI_8", "0x7008"), REALDATA_215(
            "DI_9", "0x7009"), REALDATA_216("DI_10", "0x70A0"), REALDATA_217(
            "DI_11", "0x70A1"), REALDATA_218("DI_12", "0x70A2"), REALDATA_219(
            "DI_13", "0x70A3"), REALDATA_220("DI_14", "0x70A4"), REALDATA_221(
            "DI_15", "0x70A5"), REALDATA_222("DI_16", "0x70A6"),

    /**
     * The DO codes in this block follow the same jump, from "0x7109" to "0x71A0". The labels
     * "DO_1" to "DO_16" here are reused below with other codes.
     */
    REALDATA_223("DO_1", "0x7101"), REALDATA_224("DO_2", "0x7102"), REALDATA_225(
            "DO_3", "0x7103"), REALDATA_226("DO_4", "0x7104"), REALDATA_227(
            "DO_5", "0x7105"), REALDATA_228("DO_6", "0x7106"), REALDATA_229(
            "DO_7", "0x7107"), REALDATA_230("DO_8", "0x7108"), REALDATA_231(
            "DO_9", "0x7109"), REALDATA_232("DO_10", "0x71A0"), REALDATA_233(
            "DO_11", "0x71A1"), REALDATA_234("DO_12", "0x71A2"), REALDATA_235(
            "DO_13", "0x71A3"), REALDATA_236("DO_14", "0x71A4"), REALDATA_237(
            "DO_15", "0x71A5"), REALDATA_238("DO_16", "0x71A6"),

    REALDATA_239("标况体积总量", "0x051C"), REALDATA_240("标况流量", "0x051D"),
    REALDATA_241("工况流量", "0x051E"), REALDATA_242("浊度", "0x0520"),
    /**
     * Starting at REALDATA_247, the labels "DO_1" onward appear again with codes "0x0460" to
     * "0x047F". Labels are therefore not unique. A reverse lookup from label to code would be
     * ambiguous, and this enum offers none.
     */
    REALDATA_243("余氯", "0x0521"), REALDATA_244("PH值", "0x0522"), REALDATA_245(
            "电导率", "0x0523"), REALDATA_246("ORP", "0x0524"), REALDATA_247(
            "DO_1", "0x0460"), REALDATA_248("DO_2",
            "0x0461"), REALDATA_249("DO_3",
            "0x0462"), REALDATA_250("DO_4",
            "0x0463"), REALDATA_251("DO_5",
            "0x0464"), REALDATA_252("DO_6",
            "0x0465"), REALDATA_253("DO_7",
            "0x0466"), REALDATA_254("DO_8",
            "0x0467"), REALDATA_255("DO_9",
            "0x0468"), REALDATA_256("DO_10",
            "0x0469"), REALDATA_257("DO_11",
            "0x046A"), REALDATA_258("DO_12",
            "0x046B"), REALDATA_259("DO_13",
            "0x046C"), REALDATA_260("DO_14",
            "0x046D"), REALDATA_261("DO_15",
            "0x046E"), REALDATA_262("DO_16", "0x046F"), REALDATA_263("DO_17",
            "0x0470"), REALDATA_264("DO_18", "0x0471"), REALDATA_265("DO_19",
            "0x0472"), REALDATA_266("DO_20", "0x0473"), REALDATA_267("DO_21",
            "0x0474"), REALDATA_268("DO_22", "0x0475"), REALDATA_269("DO_23",
            "0x0476"), REALDATA_270("DO_24", "0x0477"), REALDATA_271("DO_25",
            "0x0478"), REALDATA_272("DO_26", "0x0479"), REALDATA_273("DO_27",
            "0x047A"), REALDATA_274("DO_28", "0x047B"), REALDATA_275("DO_29",
            "0x047C"), REALDATA_276("DO_30", "0x047D"), REALDATA_277("DO_31",
            "0x047E"), REALDATA_278("DO_32", "0x047F"),

    /**
     * REALDATA_279 and REALDATA_399 both use "0x05D2" with the same label text. The first-match
     * scan returns REALDATA_279's label, which reads the same either way.
     */
    REALDATA_279("液位高度2", "0x05D2"), REALDATA_280("氧气浓度2", "0x0868"),
    REALDATA_281("甲烷浓度2", "0x0869"), REALDATA_282("硫化氢浓度2", "0x086A"),
    /**
     * These WGS84 coordinate constants use "0x05C2" and "0x05C3", distinct from the codes of
     * constants 97 and 98.
     */
    REALDATA_283("GPS经度-WGS84", "0x05C2"), REALDATA_284("GPS纬度-WGS84", "0x05C3"),
    REALDATA_285("南北半球", "0x05C4"), REALDATA_286("东西半球", "0x05C5"),
    REALDATA_287("UTC时间", "0x05C6"), REALDATA_288("井盖倾角", "0x06B0"),
    REALDATA_289("井盖状态", "0x06B1"), REALDATA_290("井盖开盖的倾角阈值", "0x06B2"),
    REALDATA_291("脉冲个数", "0x0594"), REALDATA_292("用水状态", "0x05B2"),
    REALDATA_293("用水量", "0x05B3"), REALDATA_294("A相电压", "0x0573"),
    REALDATA_295("B相电压", "0x0574"), REALDATA_296("C相电压", "0x0575"),
    REALDATA_297("AB线电压", "0x0576"), REALDATA_298("BC线电压", "0x0577"),
    REALDATA_299("CA线电压", "0x0578"), REALDATA_300("A相电流", "0x0579"),
    REALDATA_301("B相电流", "0x057A"), REALDATA_302("C相电流", "0x057B"),
    REALDATA_303("A相有功功率", "0x057C"), REALDATA_304("B相有功功率", "0x057D"),
    REALDATA_305("C相有功功率", "0x057E"), REALDATA_306("总有功功率", "0x057F"),
    REALDATA_307("A相无功功率", "0x0580"), REALDATA_308("B相无功功率", "0x0581"),
    REALDATA_309("C相无功功率", "0x0582"), REALDATA_310("总无功功率", "0x0583"),
    REALDATA_311("A相视在功率", "0x0584"), REALDATA_312("B相视在功率", "0x0585"),
    REALDATA_313("C相视在功率", "0x0586"), REALDATA_314("总视在功率", "0x0587"),
    REALDATA_315("A相功率因数", "0x0588"), REALDATA_316("B相功率因数", "0x0589"),
    REALDATA_317("C相功率因数", "0x058A"), REALDATA_318("总功率因数", "0x058B"),
    REALDATA_319("频率", "0x058C"), REALDATA_320("正向有功电能", "0x058D"),
    /**
     * REALDATA_322's code "0x60AE" lies outside the 0x05xx range of the surrounding entries.
     * Lookup still works purely by string equality.
     */
    REALDATA_321("反向有功电能", "0x058E"), REALDATA_322("噪声", "0x60AE"),
    /**
     * REALDATA_345 uses "0x6550", while REALDATA_3451 and REALDATA_3452 append "A" and "B" to give
     * the seven-character strings "0x6550A" and "0x6550B". Each string matches only its own
     * constant, so passing "0x6550" yields the combined label and never one of the split ones.
     */
    REALDATA_323("Nt", "0x086B"), REALDATA_324("CS", "0x086C"), REALDATA_325(
            "OU", "0x086D"), REALDATA_326("溶解氧（DO）", "0x0526"), REALDATA_327(
            "COD", "0x0527"), REALDATA_328("氨氮", "0x0528"), REALDATA_329("总磷",
            "0x0529"), REALDATA_330("总氮", "0x052A"), REALDATA_331("能见度",
            "0x0570"), REALDATA_332("PM2.5", "0x0571"), REALDATA_333("PM10",
            "0x0572"), REALDATA_334("水膜厚度", "0x06B5"), REALDATA_335("冰厚度",
            "0x06B6"), REALDATA_336("雪厚度", "0x06B7"), REALDATA_337("湿滑程度",
            "0x06B8"), REALDATA_338("沉降位移", "0x06B9"), REALDATA_339("天气现象",
            "0x06BA"), REALDATA_340("含水量", "0x06BB"), REALDATA_341("分钟雨量",
            "0x05C7"), REALDATA_342("小时雨量", "0x05C8"), REALDATA_343("太阳光强度",
            "0x05C9"), REALDATA_344("累积水量进位次数", "0x05AF"), REALDATA_345(
            "负载、充电状态", "0x6550"), REALDATA_3451("负载状态",
            "0x6550A"), REALDATA_3452("充电状态", "0x6550B"),

    /**
     * REALDATA_346 and REALDATA_347 share one label over two codes, "0x6551" and "0x6552". A
     * caller cannot tell which code matched from the returned text alone.
     */
    REALDATA_346("控制器状态", "0x6551"), REALDATA_347("控制器状态", "0x6552"),
    REALDATA_348("充电电流", "0x6553"), REALDATA_349("直流负载电压", "0x6554"),
    REALDATA_350("直流负载电流", "0x6555"), REALDATA_351("直流负载功率", "0x6556"),
    REALDATA_352("太阳能板电压", "0x6557"), REALDATA_353("太阳能板电流", "0x6558"),
    REALDATA_354("当天发电量", "0x6559"), REALDATA_355("当天用电量", "0x656A"),
    REALDATA_356("总运行天数", "0x656B"), REALDATA_357("累计发电量", "0x656C"),
    REALDATA_358("累计用电量", "0x656D"), REALDATA_359("设备、蓄电池温度", "0x656E"),
    /**
     * As with constant 345, REALDATA_359's code "0x656E" has suffixed companions "0x656EA" and
     * "0x656EB". Each of the three strings resolves to its own label.
     */
    REALDATA_3591("设备温度", "0x656EA"), REALDATA_3592("蓄电池温度",
            "0x656EB"), REALDATA_360("X方向加速度值",
            "0x6580"), REALDATA_361("Y方向加速度值", "0x6581"),
    REALDATA_362("Z方向加速度值", "0x6582"), REALDATA_363("压力状态", "0x05E1"),
    REALDATA_364("液位状态", "0x05E3"), REALDATA_365("返水状态", "0x05E5"),
    /**
     * Two codes in this block are shared. "0x065D" belongs to both REALDATA_428 and REALDATA_430,
     * and "0x0666" to both REALDATA_438 and REALDATA_439. getName returns the earlier constant's
     * label in each case, so "0x0666" yields REALDATA_438's label.
     */
    REALDATA_366("电量", "0x0165"), REALDATA_367("UA_电表1", "0x05E6"), REALDATA_368(
            "UA_电表2", "0x05E7"), REALDATA_369("UA_电表3", "0x05E8"), REALDATA_370(
            "UA_电表4", "0x05E9"), REALDATA_371("UB_电表1", "0x05EA"), REALDATA_372(
            "UB_电表2", "0x05EB"), REALDATA_373("UB_电表3", "0x05EC"), REALDATA_374(
            "UB_电表4", "0x05ED"), REALDATA_375("UC_电表1", "0x05EE"), REALDATA_376(
            "UC_电表2", "0x05EF"), REALDATA_377("UC_电表3", "0x05F0"), REALDATA_378(
            "UC_电表4", "0x05F1"), REALDATA_379("IA_电表1", "0x05F2"), REALDATA_380(
            "IA_电表2", "0x05F3"), REALDATA_381("IA_电表3", "0x05F4"), REALDATA_382(
            "IA_电表4", "0x05F5"), REALDATA_383("IB_电表1", "0x05F6"), REALDATA_384(
            "IB_电表2", "0x05F7"), REALDATA_385("IB_电表3", "0x05F8"), REALDATA_386(
            "IB_电表4", "0x05F9"), REALDATA_387("IC_电表1", "0x05FA"), REALDATA_388(
            "IC_电表2", "0x05FB"), REALDATA_389("IC_电表3", "0x05FC"), REALDATA_390(
            "IC_电表4", "0x05FD"), REALDATA_391("流速2", "0x0595"), REALDATA_392(
            "流速3", "0x0596"), REALDATA_393("瞬时流量2", "0x0597"), REALDATA_394(
            "瞬时流量3", "0x0598"), REALDATA_395("正向累积流量2", "0x0599"), REALDATA_396(
            "正向累积流量3", "0x059A"), REALDATA_397("反向累积流量2", "0x059B"), REALDATA_398(
            "反向累积流量3", "0x059C"), REALDATA_399("液位高度2", "0x05D2"), REALDATA_400(
            "液位高度3", "0x05D3"), REALDATA_401("压力值2", "0x05D9"), REALDATA_402(
            "压力值3", "0x05DA"), REALDATA_403("液位状态",
            "0x05E0"), REALDATA_404("今日累计流量", "0x059D"), REALDATA_405(
            "今月累计流量", "0x059E"), REALDATA_406("今年累计流量",
            "0x059F"), REALDATA_407("压力告警状态",
            "0x05E2"), REALDATA_408("液位告警状态",
            "0x05E4"), REALDATA_409("COD状态", "0x6588"), REALDATA_410("电导率状态",
            "0x6589"), REALDATA_411("PH状态", "0x658A"), REALDATA_412("氨氮状态",
            "0x658B"), REALDATA_413("悬浮物状态", "0x658C"), REALDATA_414("悬浮物",
            "0x052B"), REALDATA_415("UA_电表5", "0x0650"), REALDATA_416("UB_电表5",
            "0x0651"), REALDATA_417("UC_电表5", "0x0652"), REALDATA_418("IA_电表5",
            "0x0653"), REALDATA_419("IB_电表5", "0x0654"), REALDATA_420("IC_电表5",
            "0x0655"), REALDATA_421("UA_电表6", "0x0656"), REALDATA_422("UB_电表6",
            "0x0657"), REALDATA_423("UC_电表6", "0x0658"), REALDATA_424("IA_电表6",
            "0x0659"), REALDATA_425("IB_电表6", "0x065A"), REALDATA_426("IC_电表6",
            "0x065B"), REALDATA_427("W_电表1", "0x065C"), REALDATA_428("WA_电表1",
            "0x065D"), REALDATA_429("WB_电表1", "0x065E"), REALDATA_430(
            "WC_电表1", "0x065D"), REALDATA_431("W_电表2", "0x065F"), REALDATA_432(
            "WA_电表2", "0x0660"), REALDATA_433("WB_电表2", "0x0661"), REALDATA_434(
            "WC_电表2", "0x0662"), REALDATA_435("W_电表3", "0x0663"), REALDATA_436(
            "WA_电表3", "0x0664"), REALDATA_437("WB_电表3", "0x0665"), REALDATA_438(
            "WC_电表3", "0x0666"), REALDATA_439("W_电表4", "0x0666"), REALDATA_440(
            "WA_电表4", "0x0667"), REALDATA_441("WB_电表4", "0x0668"), REALDATA_442(
            "WC_电表4", "0x0669"), REALDATA_443("W_电表5", "0x066A"), REALDATA_444(
            "WA_电表5", "0x066B"), REALDATA_445("WB_电表5", "0x066C"), REALDATA_446(
            "WC_电表5", "0x066D"), REALDATA_447("W_电表6", "0x066E"), REALDATA_448(
            "WA_电表6", "0x066F"), REALDATA_449("WB_电表6", "0x0671"), REALDATA_450(
            "WC_电表6", "0x0672"), REALDATA_451("BOD", "0x6570"), REALDATA_452(
            "TOC", "0x6571"), REALDATA_453("SAC254", "0x6572"), REALDATA_454(
            "NO3", "0x6573"), REALDATA_455("DOC", "0x6574"), REALDATA_456(
            "空管百分比", "0x058F"), REALDATA_457("外部电源状态", "0x6595"),
    /**
     * The codes here mix the 0x65xx range ("0x6596" to "0x6598") with "0x656F". The next block
     * begins a contiguous run from "0x0700".
     */
    REALDATA_458("漏损状态", "0x6596"), REALDATA_459("从设备电量", "0x656F"),
    REALDATA_460("垂直角度", "0x6597"), REALDATA_461("空高", "0x6598"),
    /**
     * Codes from "0x0700" to "0x0727" step by one across these lines, giving each entry its own
     * code.
     */
    REALDATA_462("格栅一自动", "0x0700"), REALDATA_463("格栅一正转", "0x0701"),
    REALDATA_464("格栅一反转", "0x0702"), REALDATA_465("格栅一故障", "0x0703"),
    REALDATA_466("泵一自动", "0x0704"), REALDATA_467("泵一运行", "0x0705"),
    REALDATA_468("泵一故障", "0x0706"), REALDATA_469("泵二自动", "0x0707"),
    REALDATA_470("泵二运行", "0x0708"), REALDATA_471("泵二故障", "0x0709"),
    REALDATA_472("泵三自动", "0x070A"), REALDATA_473("泵三运行", "0x070B"),
    REALDATA_474("泵三故障", "0x070C"), REALDATA_475("高液位浮球", "0x070D"),
    REALDATA_476("低液位浮球", "0x070E"), REALDATA_477("格栅二自动", "0x070F"),
    REALDATA_478("格栅二正转", "0x0710"), REALDATA_479("格栅二反转", "0x0711"),
    REALDATA_480("格栅二故障", "0x0712"), REALDATA_481("手动泵一", "0x0713"),
    REALDATA_482("手动泵二", "0x0714"), REALDATA_483("手动泵三", "0x0715"),
    REALDATA_484("格栅故障复位", "0x0716"), REALDATA_485("格栅一堵塞故障", "0x0717"),
    REALDATA_486("格栅二堵塞故障", "0x0718"), REALDATA_487("格栅一电流", "0x0719"),
    REALDATA_488("泵一运行电流", "0x071A"), REALDATA_489("泵二运行电流", "0x071B"),
    REALDATA_490("泵三运行电流", "0x071C"), REALDATA_491("格栅 二电流", "0x071D"),
    REALDATA_492("开启单泵液位", "0x071E"), REALDATA_493("停泵液位", "0x071F"),
    REALDATA_494("开启双泵液位", "0x0720"), REALDATA_495("开启三泵液位", "0x0721"),
    REALDATA_496("格栅运行时间", "0x0722"), REALDATA_497("格栅停止时间", "0x0723"),
    REALDATA_498("液位测量值", "0x0724"), REALDATA_499("泵一运行时间", "0x0725"),
    REALDATA_500("泵二运行时间", "0x0726"), REALDATA_501("泵三运行时间", "0x0727"),
    /**
     * The 0x65xx codes from here to the end are not in numeric order. For example, "0x659C"
     * precedes "0x65A0", and "0x65A6" precedes "0x65A1". Order has no effect because none of them
     * repeat.
     */
    REALDATA_502("阀门状态", "0x6599"), REALDATA_503("故障状态", "0x659A"),
    REALDATA_504("工作模式", "0x659B"), REALDATA_505("浊度状态", "0x658D"),
    REALDATA_506("余氯状态", "0x658E"), REALDATA_507("电极状态", "0x659C"),
    REALDATA_508("充电功率", "0x65A0"), REALDATA_509("水中油", "0x65A6"),
    REALDATA_510("水中油状态", "0x65A7"), REALDATA_511("水浸状态", "0x65A1"),
    /**
     * The semicolon after REALDATA_521 ends the constant list. Any new constant must be added
     * before it, separated by a comma.
     */
    REALDATA_512("进水阀门开关状态", "0x65A2"), REALDATA_513("排水阀门开关状态",
            "0x65A3"), REALDATA_514("自吸泵开关状态", "0x65A4"), REALDATA_515("液位状态",
            "0x65A5"), REALDATA_516("日累计流量", "0x05A0"), REALDATA_517("闸门状态",
            "0x65AB"), REALDATA_518("控制柜前门", "0x65AC"), REALDATA_519("控制柜后门",
            "0x65AD"), REALDATA_520("液压泵柜门", "0x65AE"), REALDATA_521("压力信号状态",
            "0x65AF");

    /**
     * The display label. This private field does not replace Enum.name(), which still returns the
     * constant's identifier, such as "REALDATA_1".
     */
    private final String name;
    /**
     * The code string compared by getName(String). It is never null, because every constant passes
     * a string literal.
     */
    private final String index;

    /**
     * The constructor runs once per constant during class initialisation. It stores the literals
     * as given, without trimming or normalising case.
     */
    RealDataCode(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns null both for an unknown code and for a null argument. With null, each comparison is
     * c.getIndex().equals(null), which is false, so the loop ends without a match. The cost is a
     * linear scan on every call.
     */
    public static String getName(String index) {
        // values() returns a fresh copy of the constants array in declaration order on each call.
        // That ordering is what makes the first-declared constant win for shared codes.
        for (RealDataCode c : RealDataCode.values()) {
            // Calling equals on the stored code, which is never null, means a null argument cannot
            // throw here. Matching is exact, so "0x0501" matches REALDATA_1 but " 0x0501" or
            // "0x501" match nothing.
            if (c.getIndex().equals(index)) {
                // Reads the private label field directly, not Enum.name(). For REALDATA_1 this
                // returns its label rather than the text "REALDATA_1".
                return c.name;
            }
        }
        // Reached when no constant's code equals the argument. Callers must handle null before
        // using the result.
        return null;
    }

    /**
     * Returns the stored label. This differs from the inherited name(), which gives the constant
     * identifier.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the stored code string exactly as declared, including its letter case and any suffix
     * letter.
     */
    public String getIndex() {
        return index;
    }
}
