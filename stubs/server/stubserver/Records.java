/*
 * Part of the stand-in for the app's backend server (see StubServer; not served anywhere): what a
 * member records per day (bedwetting, voids, fluid intake, wakings, meal and sleep times, stools,
 * desmopressin, treatment plans) and the day, month and overall statistics computed from it.
 *
 * Conventions, taken from the app's callers:
 * - Yes/no answers are stored as sent: 1 = yes, 2 = no, 0 = not recorded.
 * - Voids have timetype 0 (day) or 1 (night); a day void may be the morning's first void (isMornbed 1,
 *   one per day: a new one replaces the old). A second record at the same day, timetype and time
 *   replaces the first (the app edits a record by sending it again at its time).
 * - Night urine of a day = the night voids plus the morning void. "Largest day void" leaves the
 *   morning void out. Bedwetting frequency = wet nights per 7 nights with a yes/no answer.
 * - Expected bladder capacity = 30 x (age + 1) ml (age in years, counted up to 12); the reference
 *   values shown with it are 65% of it for the largest day void and 130% for night urine.
 * - Month statistics take currentMonth "yyyy-MM" (or "yyyy-M"); an empty month means all records,
 *   but the current month for everydaystatis/summary, dosestatis/summary and palanstatis/summary.
 *   A month with no records gives code "0" and an empty list, which the callers show as "no data".
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Member;
import stubserver.StubServer.Req;

import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;

final class Records {

    /** A void, a drink, a dose or a waking: amount (ml; a dose's is in dose), minute of the day and details. */
    static final class Ev {
        final int amount, at, type, morn, way, level;
        BigDecimal dose;                                               // as the app sent it, e.g. 0.2 or 1.5
        Ev(int amount, int at, int type, int morn, int way, int level) {
            this.amount = amount; this.at = at; this.type = type; this.morn = morn; this.way = way; this.level = level;
        }
    }

    static final class Stool {
        final String id, created;
        String typeId;
        Stool(String id, String typeId, String created) { this.id = id; this.typeId = typeId; this.created = created; }
    }

    static final class Plan {
        String id, typeId, name, amount;
        int type, isDrug;
        LocalDate start, end, stopped;
    }

    static final class Day {
        int bed, sleepbed, defecate, dose, limitWater;                 // 0 not recorded, 1 yes, 2 no
        Integer wakeup, dinner, sleep, dinnerWater, dinnerWaterAt;     // minutes of the day; amount in ml
        final List<Ev> voids = new ArrayList<>(), drinks = new ArrayList<>(), doses = new ArrayList<>(), wakes = new ArrayList<>();
        final List<Stool> stools = new ArrayList<>();
        final Map<String, Integer> planState = new LinkedHashMap<>();  // member plan id -> 1 taken/used, 2 not, 3 stopped
    }

    private Records() {}

    // ---------------------------------------------------------------- small helpers

    static String hm(Integer at) { return at == null ? "" : String.format("%02d:%02d", at / 60, at % 60); }

    static int sum(List<Ev> l, Predicate<Ev> p) { return l.stream().filter(p).mapToInt(e -> e.amount).sum(); }

    static int max(List<Ev> l, Predicate<Ev> p) { return l.stream().filter(p).mapToInt(e -> e.amount).max().orElse(0); }

    static boolean dayVoid(Ev e) { return e.type == 0 && e.morn == 0; }

    static int morning(Day d) { return sum(d.voids, e -> e.type == 0 && e.morn == 1); }

    static int night(Day d) { return sum(d.voids, e -> e.type == 1) + morning(d); }

    static double round1(double x) { return Math.round(x * 10) / 10.0; }

    /** Minute of the day from hour and minute, or null when the caller sent no time. */
    static Integer time(Req r) {
        if (r.s("hour") == null || r.s("hour").isEmpty()) return null;
        int h = r.i("hour", -1), min = r.i("minute", 0);
        if (h < 0 || h > 23 || min < 0 || min > 59) throw new Fail("时间格式错误");
        return h * 60 + min;
    }

    static int at(Req r) {
        Integer t = time(r);
        if (t == null) throw new Fail("请选择时间");
        return t;
    }

    static int amount(Req r) {
        int a = r.i("amount", -1);
        if (a <= 0) throw new Fail("请输入正确的量");
        return a;
    }

    static BigDecimal dose(Req r) {
        BigDecimal a;
        try { a = new BigDecimal(r.s("amount")); } catch (RuntimeException e) { a = BigDecimal.ZERO; }
        if (a.signum() <= 0) throw new Fail("请输入正确的量");
        return a;
    }

    static BigDecimal doses(Day d) { return d.doses.stream().map(e -> e.dose).reduce(BigDecimal.ZERO, BigDecimal::add); }

    static void put(List<Ev> list, Ev e) {
        list.removeIf(x -> x.at == e.at && x.type == e.type);
        list.add(e);
        list.sort(Comparator.comparingInt((Ev x) -> x.at));
    }

    static YearMonth month(Req r) {
        String s = r.s("currentMonth");
        if (s == null || s.isEmpty()) return null;
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(s);
        if (!m.find()) throw new Fail("月份格式错误");
        return YearMonth.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
    }

    /** For the monthly summaries: an empty month is the current one. */
    static Req thisMonth(Req r) {
        if (month(r) == null) r.q.put("currentMonth", YearMonth.now().toString());
        return r;
    }

    static NavigableMap<LocalDate, Day> days(Member m, YearMonth ym) {
        return ym == null ? m.days : m.days.subMap(ym.atDay(1), true, ym.atEndOfMonth(), true);
    }

    /** One row per recorded day of the month, with "day" and "dateTime" plus the given figures. */
    static List<Object> perDay(Req r, Predicate<Day> keep, Function<Day, Map<String, Object>> row) {
        List<Object> out = new ArrayList<>();
        days(r.member(), month(r)).forEach((date, d) -> {
            if (!keep.test(d)) return;
            Map<String, Object> x = m("day", date.getDayOfMonth(), "dateTime", date.toString());
            x.putAll(row.apply(d));
            out.add(x);
        });
        return out;
    }

    static Day peek(Req r) {
        Day d = r.member().days.get(r.date("currentDay"));
        return d == null ? new Day() : d;
    }

    static Map<String, Object> done() { return ok("提交成功", null); }

    /** A yes/no answer for the day (1 yes, 2 no). */
    static Object flag(Req r, String key, BiConsumer<Day, Integer> set) {
        int v = r.i(key, -1);
        if (v != 1 && v != 2) throw new Fail("参数" + key + "错误");
        set.accept(r.day(), v);
        return done();
    }

    static Object clock(Req r, BiConsumer<Day, Integer> set) {
        int at = at(r);
        set.accept(r.day(), at);
        return done();
    }

    static List<Object> events(List<Ev> list, LocalDate date, String timeKey, Function<Ev, Map<String, Object>> extra) {
        List<Object> out = new ArrayList<>();
        for (Ev e : list) {
            Map<String, Object> x = m("amount", e.amount, "hour", e.at / 60, "minute", e.at % 60, "hourtime", hm(e.at), timeKey, date + " " + hm(e.at));
            x.putAll(extra.apply(e));
            out.add(x);
        }
        return out;
    }

    static Stool stool(Member m, String id) {
        for (Day d : m.days.values()) for (Stool s : d.stools) if (s.id.equals(id)) return s;
        throw new Fail("记录不存在");
    }

    static Plan plan(Member m, String id) {
        return m.plans.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> new Fail("治疗方案不存在"));
    }

    static String planName(Plan p) { return p.type == 1 ? "中药" : p.type == 2 ? "报警器" : p.name; }

    // ---------------------------------------------------------------- computed figures

    /** Figures of one day; fits DayRecordEntity and RecordByDateEntity. */
    static Map<String, Object> daySummary(Day d) {
        return m("sum_bed", sum(d.voids, e -> true), "sum_nightbed", night(d), "max_daybed", max(d.voids, Records::dayVoid),
                "sum_drinkwater", sum(d.drinks, e -> true) + (d.dinnerWater == null ? 0 : d.dinnerWater),
                "wakeup_hourtime", hm(d.wakeup), "nightdinner_hourtime", hm(d.dinner));
    }

    /** Bladder figures over a month (or all records); fits the four strategy answer classes. */
    static Map<String, Object> strategy(StubServer s, Member m, YearMonth ym) {
        int maxDay = 0, maxDaySum = 0, maxNight = 0, mornings = 0, dayCount = 0, nightCount = 0, wet = 0, answered = 0;
        for (Day d : days(m, ym).values()) {
            maxDay = Math.max(maxDay, max(d.voids, Records::dayVoid));
            maxDaySum = Math.max(maxDaySum, sum(d.voids, Records::dayVoid));
            maxNight = Math.max(maxNight, night(d));
            mornings += morning(d);
            if (d.voids.stream().anyMatch(Records::dayVoid)) dayCount++;
            if (night(d) > 0) nightCount++;
            if (d.bed != 0) answered++;
            if (d.bed == 1) wet++;
        }
        int age = s.age(m), capacity = 30 * (Math.min(age, 12) + 1);
        return m("dayMaxBed", maxDay, "dayMaxSumBed", maxDaySum, "nightSumMaxBed", maxNight, "sumMornbed", mornings,
                "dayCount", dayCount, "nightCount", nightCount, "bed_freq", answered == 0 ? 0.0 : round1(wet * 7.0 / answered),
                "commonValue", capacity, "dayMaxBed_common", round1(capacity * 0.65), "nightSumMaxBed_common", round1(capacity * 1.3),
                "memberAge", age, "memberBirthday", m.birthday);
    }

    /** State of the plans of one type on a day (the last such plan with an entry), 0 when none. */
    static int planState(Member m, Day d, int type) {
        int state = 0;
        for (Plan p : m.plans) if (p.type == type && d.planState.containsKey(p.id)) state = d.planState.get(p.id);
        return state;
    }

    // ---------------------------------------------------------------- routes

    static void register(StubServer s) {
        Map<String, StubServer.Route> R = s.routes;

        // yes/no answers and times of the day
        R.put("rest/member/everynight/bed", r -> flag(r, "ifbed", (d, v) -> d.bed = v));
        R.put("rest/member/everynight/sleepbed", r -> flag(r, "issleepbed", (d, v) -> d.sleepbed = v));
        R.put("rest/member/everyday/defecate", r -> flag(r, "ifdefecate", (d, v) -> d.defecate = v));
        R.put("rest/member/everyday/dose", r -> flag(r, "ifdose", (d, v) -> d.dose = v));
        R.put("rest/member/everyday/sleeplimitwater", r -> flag(r, "ifsleeplimitwater", (d, v) -> d.limitWater = v));
        R.put("rest/member/everyday/wakeup", r -> clock(r, (d, t) -> d.wakeup = t));
        R.put("rest/member/everyday/nightdinner", r -> clock(r, (d, t) -> d.dinner = t));
        R.put("rest/member/everyday/nightsleep", r -> clock(r, (d, t) -> d.sleep = t));
        R.put("rest/member/everyday/nightdinnerwater", r -> {
            int a = r.i("amount", -1);
            if (a < 0) throw new Fail("请输入饮水量");
            Integer at = time(r);
            Day d = r.day();
            d.dinnerWater = a;
            d.dinnerWaterAt = at;
            return done();
        });

        // voids
        R.put("rest/member/bed/add", r -> {
            int type = r.i("timetype", 0), morn = type == 0 ? r.i("isMornbed", 0) : 0;
            if (type != 0 && type != 1) throw new Fail("参数timetype错误");
            Ev e = new Ev(amount(r), at(r), type, morn == 1 ? 1 : 0, 0, 0);
            Day d = r.day();
            if (e.morn == 1) d.voids.removeIf(x -> x.type == 0 && x.morn == 1);
            put(d.voids, e);
            return done();
        });
        R.put("rest/member/bed/list", r -> ok(events(peek(r).voids, r.date("currentDay"), "bedTime", e -> m("isMornbed", e.morn, "timetype", e.type))));

        // fluid intake
        R.put("rest/member/drinkwater/add", r -> {
            int type = r.i("timetype", 0);
            if (type != 0 && type != 1) throw new Fail("参数timetype错误");
            Ev e = new Ev(amount(r), at(r), type, 0, 0, 0);
            put(r.day().drinks, e);
            return done();
        });
        R.put("rest/member/drinkwater/list", r -> ok(events(peek(r).drinks, r.date("currentDay"), "drinkwaterTime", e -> m("timetype", e.type))));

        // night wakings (recording one also answers "woken to void" with yes)
        R.put("rest/member/bedwake/add", r -> {
            int way = r.i("wakeway", -1), level = r.i("wakelevel", -1);
            if (way < 0 || way > 2 || level < 0 || level > 2) throw new Fail("请选择叫醒方式和程度");
            Ev e = new Ev(0, at(r), r.i("timetype", 1), 0, way, level);
            Day d = r.day();
            put(d.wakes, e);
            if (d.sleepbed == 0) d.sleepbed = 1;
            return done();
        });
        R.put("rest/member/bedwake/list", r -> ok(events(peek(r).wakes, r.date("currentDay"), "bedwakeTime",
                e -> m("wakeway", e.way, "wakelevel", e.level))));

        // desmopressin (recording a dose also answers "took desmopressin" with yes)
        R.put("rest/member/dose/add", r -> {
            Ev e = new Ev(0, at(r), 0, 0, 0, 0);
            e.dose = dose(r);
            Day d = r.day();
            put(d.doses, e);
            if (d.dose == 0) d.dose = 1;
            return done();
        });
        R.put("rest/member/dose/list", r -> ok(events(peek(r).doses, r.date("currentDay"), "doseTime", e -> m("amount", e.dose))));
        R.put("rest/member/dose/last", r -> {
            for (Map.Entry<LocalDate, Day> e : r.member().days.descendingMap().entrySet())
                if (!e.getValue().doses.isEmpty())
                    return ok(events(e.getValue().doses, e.getKey(), "doseTime", x -> m("amount", x.dose)).get(e.getValue().doses.size() - 1));
            throw new Fail("暂无去氨加压素记录");
        });

        // stools (recording one also answers "bowel movement" with yes)
        R.put("rest/member/defecate/add", r -> {
            String type = r.need("defecateTypeId", "请选择大便类型");
            if (s.row("stooltypes", type) == null) throw new Fail("大便类型不存在");
            Day d = r.day();
            d.stools.add(new Stool(s.next(), type, StubServer.now()));
            d.defecate = 1;
            return done();
        });
        R.put("rest/member/defecate/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Stool x : peek(r).stools)
                out.add(m("defecateid", x.id, "defecatetypename", s.row("stooltypes", x.typeId)[1], "createtime", x.created));
            return ok(out);
        });
        R.put("rest/member/defecate/edit", r -> {
            Stool x = stool(r.member(), r.need("defecateId", "缺少defecateId"));
            String type = r.need("defecateTypeId", "请选择大便类型");
            if (s.row("stooltypes", type) == null) throw new Fail("大便类型不存在");
            x.typeId = type;
            return ok("修改成功", null);
        });
        R.put("rest/member/defecate/delete", r -> {
            Member m = r.member();
            Stool x = stool(m, r.need("defecateId", "缺少defecateId"));
            m.days.values().forEach(d -> d.stools.remove(x));
            return ok("删除成功", null);
        });

        // other treatment plans and their daily log
        R.put("rest/member/palantype/add", r -> {
            Member m = r.member();
            String[] t = s.row("plantypes", r.need("plantypeId", "请选择治疗方案"));
            if (t == null) throw new Fail("治疗方案不存在");
            Plan p = new Plan();
            p.id = s.next(); p.typeId = t[0]; p.name = t[1]; p.isDrug = StubServer.num(t[2], 0);
            p.type = "中药".equals(t[1]) ? 1 : "报警器".equals(t[1]) ? 2 : 0;
            p.amount = r.s("amount") == null ? "" : r.s("amount");
            if (p.isDrug == 1 && p.amount.isEmpty()) throw new Fail("请输入药量");
            p.start = r.date("startDay");
            p.end = r.date("endDay");
            if (p.end.isBefore(p.start)) throw new Fail("结束日期不能早于开始日期");
            m.plans.add(p);
            return done();
        });
        R.put("rest/member/palantype/list", r -> {
            Member m = r.member();
            LocalDate date = r.date("currentDay");
            Day d = m.days.getOrDefault(date, new Day());
            List<Object> out = new ArrayList<>();
            for (Plan p : m.plans)
                if (!date.isBefore(p.start) && !date.isAfter(p.end) && (p.stopped == null || !date.isAfter(p.stopped)))
                    out.add(m("member_plan_id", p.id, "plan_type_id", p.typeId, "plan_type_name", planName(p), "plan_type", p.type,
                            "is_drug", p.isDrug, "drug_amount", p.amount, "drug_begintime", p.start.toString(),
                            "drug_endtime", p.end.toString(), "drug_state", d.planState.getOrDefault(p.id, 0)));
            return ok(out);
        });
        // state 3 stops the plan: it is no longer listed after that day
        R.put("rest/member/palantypelog/add", r -> {
            Plan p = plan(r.member(), r.need("memberPlanId", "缺少memberPlanId"));
            int state = r.i("drugState", -1);
            if (state < 0 || state > 3) throw new Fail("参数drugState错误");
            LocalDate date = r.date("currentDay");
            r.day().planState.put(p.id, state);
            if (state == 3 && (p.stopped == null || date.isBefore(p.stopped))) p.stopped = date;
            else if (state != 3 && date.equals(p.stopped)) p.stopped = null;
            return ok("提交成功", m("plan_log_id", p.id + "-" + date));
        });

        // the day
        R.put("rest/member/everyday/index", r -> {
            Day d = peek(r);
            return ok(m("is_bed", d.bed, "is_sleepbed", d.sleepbed, "is_defecate", d.defecate, "is_dose", d.dose,
                    "is_sleeplimitwater", d.limitWater, "wakeup_hourtime", hm(d.wakeup), "nightdinner_hourtime", hm(d.dinner),
                    "nightsleep_hourtime", hm(d.sleep), "nightdinnerwater_amount", d.dinnerWater == null ? 0 : d.dinnerWater,
                    "nightdinnerwater_hourtime", hm(d.dinnerWaterAt), "defecate_num", d.stools.size(), "bed_num", d.voids.size()));
        });
        R.put("rest/member/statis/day", r -> ok(daySummary(peek(r))));
        R.put("rest/member/statis/list", r -> {
            LocalDate from = r.date("startDay"), to = r.date("endDay");
            List<Object> out = new ArrayList<>();
            if (!to.isBefore(from))
                r.member().days.subMap(from, true, to, true).forEach((date, d) -> out.add(m("daytime", date.toString(),
                        "isbed", String.valueOf(d.bed), "isdefecate", String.valueOf(d.defecate))));
            return ok(out);
        });

        // statistics
        R.put("rest/member/statis/strategy", r -> ok(strategy(s, r.member(), null)));
        R.put("rest/member/bedstatis/strategy", r -> ok(strategy(s, r.member(), month(r))));
        R.put("rest/member/statis/summary", r -> ok(perDay(r, d -> true, d -> m(
                "drinkwaterSumamount", String.valueOf(sum(d.drinks, e -> true)),
                "nightdinnerwaterAmount", String.valueOf(d.dinnerWater == null ? 0 : d.dinnerWater),
                "maxDayamount", String.valueOf(max(d.voids, Records::dayVoid)), "nightSumbedamount", String.valueOf(night(d)),
                "doseAmount", String.valueOf(doses(d)), "isBed", d.bed))));
        R.put("rest/member/everydaystatis/summary", r -> ok(perDay(thisMonth(r), d -> true, d -> m(
                "drinkwaterSumamount", sum(d.drinks, e -> e.type == 0), "maxDayamount", max(d.voids, Records::dayVoid),
                "mornbedAmount", morning(d), "isDefecate", d.defecate, "wakeupHourtime", hm(d.wakeup),
                "nightdinnerwaterAmount", d.dinnerWater == null ? 0 : d.dinnerWater, "nightSumbedamount", night(d), "isBed", d.bed,
                "nightdinnerHourtime", hm(d.dinner), "nightsleepHourtime", hm(d.sleep), "isSleepbed", d.sleepbed))));
        // per-day urine for the chart: timetype 0 = day voids (morning void left out), 1 = night urine
        R.put("rest/member/bedstatis/list", r -> {
            boolean nightly = r.i("timetype", 0) == 1;
            return ok(perDay(r, d -> nightly ? night(d) > 0 : d.voids.stream().anyMatch(Records::dayVoid),
                    d -> m("amount", nightly ? night(d) : sum(d.voids, Records::dayVoid))));
        });
        R.put("rest/member/drinkwaterstatis/list", r -> {
            int type = r.i("timetype", 0);
            return ok(perDay(r, d -> d.drinks.stream().anyMatch(e -> e.type == type), d -> m("amount", sum(d.drinks, e -> e.type == type))));
        });
        R.put("rest/member/everydaystatis/nightdinnerwater", r -> ok(perDay(r, d -> d.dinnerWater != null, d -> m("amount", d.dinnerWater,
                "nightdinnerwater_hourtime", hm(d.dinnerWaterAt), "nightdinnerwater_time", d.dinnerWaterAt == null ? "" : hm(d.dinnerWaterAt)))));
        R.put("rest/member/everydaystatis/wakeupTime", r -> ok(perDay(r, d -> d.wakeup != null,
                d -> m("wakeup_hourtime", hm(d.wakeup), "wakeup_time", hm(d.wakeup)))));
        R.put("rest/member/everydaystatis/nightdinnerTime", r -> ok(perDay(r, d -> d.dinner != null,
                d -> m("nightdinner_hourtime", hm(d.dinner), "nightdinner_time", hm(d.dinner)))));
        R.put("rest/member/everydaystatis/nightsleepTime", r -> ok(perDay(r, d -> d.sleep != null,
                d -> m("nightsleep_hourtime", hm(d.sleep), "nightsleep_time", hm(d.sleep)))));
        R.put("rest/member/everydaystatis/defecate", r -> ok(perDay(r, d -> d.defecate != 0, d -> m("isDefecate", d.defecate))));
        R.put("rest/member/everydaystatis/sleeplimitwater", r -> ok(perDay(r, d -> d.limitWater != 0, d -> m("isSleeplimitwater", d.limitWater))));
        // wet nights only: two of the three callers mark every listed day as wet
        R.put("rest/member/everydaystatis/bed", r -> ok(perDay(r, d -> d.bed == 1, d -> m("isBed", 1))));
        R.put("rest/member/everydaystatis/isBed_strategy", r -> {
            Map<String, Object> st = strategy(s, r.member(), month(r));
            long wet = days(r.member(), month(r)).values().stream().filter(d -> d.bed == 1).count();
            return ok(m("bed_cout", wet, "bed_freq", st.get("bed_freq")));
        });
        // wakings: per day the hardest waking (level 0 easy, 1 hard, 2 did not wake) and its way
        R.put("rest/member/bedwakestatis/list", r -> ok(perDay(r, d -> !d.wakes.isEmpty(), d -> {
            Ev worst = d.wakes.stream().max(Comparator.comparingInt((Ev e) -> e.level)).get();
            return m("bedWakeLevel", worst.level, "bedWakeWay", worst.way);
        })));
        R.put("rest/member/bedwakestatis/strategy", r -> {
            int all = 0, woke = 0;
            for (Day d : days(r.member(), month(r)).values()) {
                all += d.wakes.size();
                woke += (int) d.wakes.stream().filter(e -> e.level < 2).count();
            }
            return ok(m("sumCount", all, "sumWakeCount", woke));
        });
        R.put("rest/member/dosestatis/list", r -> ok(perDay(r, d -> !d.doses.isEmpty(), d -> m("amount", doses(d)))));
        R.put("rest/member/dosestatis/summary", r -> {
            Member m = r.member();
            return ok(perDay(thisMonth(r), d -> d.dose != 0 || d.limitWater != 0 || !d.doses.isEmpty() || !d.planState.isEmpty(), d -> m(
                    "isSleeplimitwater", d.limitWater, "isDose", d.dose, "doseAmount", doses(d),
                    "drugState0", planState(m, d, 0), "drugState1", planState(m, d, 1), "drugState2", planState(m, d, 2))));
        });
        // plans in the month (the current month when none is given), each with every day of the month
        R.put("rest/member/palanstatis/summary", r -> {
            Member m = r.member();
            YearMonth ym = month(thisMonth(r));
            List<Object> out = new ArrayList<>();
            for (Plan p : m.plans) {
                if (p.end.isBefore(ym.atDay(1)) || p.start.isAfter(ym.atEndOfMonth())) continue;
                List<Object> days = new ArrayList<>();
                for (LocalDate date = ym.atDay(1); !date.isAfter(ym.atEndOfMonth()); date = date.plusDays(1)) {
                    Day d = m.days.get(date);
                    days.add(m("day", date.getDayOfMonth(), "dateTime", date.toString(), "drugState", d == null ? 0 : d.planState.getOrDefault(p.id, 0)));
                }
                out.add(m("member_plan_id", p.id, "plan_type_name", planName(p), "is_drug", p.isDrug, "daydata", days));
            }
            return ok(out);
        });
    }
}
