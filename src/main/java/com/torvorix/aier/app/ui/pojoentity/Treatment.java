/*
 * Describes one treatment plan type: a name, an id, an is_drug int flag and an int sort position.
 * All fields are private, set by the four-argument constructor and changed through plain setters.
 * There is no no-argument constructor, so every instance must be built with all four values.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class Treatment {
    private String plan_type_name; // 类型
    private String plan_type_id; // 类型 id
    private int is_drug; // 是否喂药
    private int plan_type_sort;// 排序

    /**
     * Stores each argument as given; the String arguments may be null.
     */
    public Treatment(String plan_type_name, String plan_type_id, int is_drug, int plan_type_sort) {
        this.plan_type_name = plan_type_name;
        this.plan_type_id = plan_type_id;
        this.is_drug = is_drug;
        this.plan_type_sort = plan_type_sort;
    }

    public String getPlan_type_name() {
        return plan_type_name;
    }

    public void setPlan_type_name(String plan_type_name) {
        this.plan_type_name = plan_type_name;
    }

    public String getPlan_type_id() {
        return plan_type_id;
    }

    public void setPlan_type_id(String plan_type_id) {
        this.plan_type_id = plan_type_id;
    }

    public int getIs_drug() {
        return is_drug;
    }

    public void setIs_drug(int is_drug) {
        this.is_drug = is_drug;
    }

    public int getPlan_type_sort() {
        return plan_type_sort;
    }

    public void setPlan_type_sort(int plan_type_sort) {
        this.plan_type_sort = plan_type_sort;
    }

    /**
     * Quotes only the two Strings. For example, name "A", id "3", is_drug 1 and sort 2 print as
     * Treatment{plan_type_name='A', plan_type_id='3', is_drug=1, plan_type_sort=2}.
     */
    @Override
    public String toString() {
        return "Treatment{" +
                "plan_type_name='" + plan_type_name + '\'' +
                ", plan_type_id='" + plan_type_id + '\'' +
                ", is_drug=" + is_drug +
                ", plan_type_sort=" + plan_type_sort +
                '}';
    }
}
