/*
 * Carries one record of text values between other parts of the program, with a getter and a setter
 * per field and no other logic. Callers fill an instance through the setters and read it back
 * through the getters, in any order, because no method depends on another or on a field having
 * been set first. Implementing Serializable lets a filled instance be written to and read from a
 * Java object stream.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; adding,
 * removing or renaming a field changes that value, and streams written before the change then fail
 * to deserialize with InvalidClassException.
 */
public class VehicleRecordBean implements Serializable {
    /**
     * Every field is a String, including the counts, the fee and the flags, and nothing parses or
     * checks them. A value such as "abc" in complete_count is stored unchanged, so any numeric or
     * flag handling belongs to the caller. Fields never set stay null.
     */
    private String complete_count;
    private String transport_fee;
    private String arrive_sites_time;
    private String send_vehicle_is_flag;
    private String delivery_type;
    private String leave_sites_code;
    private String phone;
    private String leave_sites_time;
    private String license_number;
    private String no_complete_count;
    private String vehicle_code;
    private String receive_vehicle_is_flag;
    private String deliver_time;
    private String arrive_sites_code;
    /**
     * The field names mix snake_case and camelCase, and each accessor keeps its field's spelling
     * after the get/set prefix. Under the JavaBeans rules, getLeave_sites_code therefore yields
     * the property "leave_sites_code" and getLeaveSitesName yields "leaveSitesName". Renaming a
     * field without its accessor pair breaks that match.
     */
    private String leaveSitesName;
    private String travel_position;
    private String id;
    private String code;
    private String arriveSitesName;
    private String vehicleRecord_status;

    /**
     * The accessors are not in field order. Each getter returns the stored reference, and each
     * setter overwrites it without checks, so passing null or "" simply replaces the previous
     * value.
     */
    public String getDeliver_time() {
        return deliver_time;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getArrive_sites_code() {
        return arrive_sites_code;
    }

    public void setArrive_sites_code(String arrive_sites_code) {
        this.arrive_sites_code = arrive_sites_code;
    }

    public String getLeaveSitesName() {
        return leaveSitesName;
    }

    public void setLeaveSitesName(String leaveSitesName) {
        this.leaveSitesName = leaveSitesName;
    }

    public String getComplete_count() {
        return complete_count;
    }

    public void setComplete_count(String complete_count) {
        this.complete_count = complete_count;
    }

    public String getTravel_position() {
        return travel_position;
    }

    public void setTravel_position(String travel_position) {
        this.travel_position = travel_position;
    }

    public String getNo_complete_count() {
        return no_complete_count;
    }

    public void setNo_complete_count(String no_complete_count) {
        this.no_complete_count = no_complete_count;
    }

    public String getVehicleRecord_status() {
        return vehicleRecord_status;
    }

    public void setVehicleRecord_status(String vehicleRecord_status) {
        this.vehicleRecord_status = vehicleRecord_status;
    }

    public String getTransport_fee() {
        return transport_fee;
    }

    public void setTransport_fee(String transport_fee) {
        this.transport_fee = transport_fee;
    }

    public String getLicense_number() {
        return license_number;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public String getLeave_sites_time() {
        return leave_sites_time;
    }

    public void setLeave_sites_time(String leave_sites_time) {
        this.leave_sites_time = leave_sites_time;
    }

    public String getArriveSitesName() {
        return arriveSitesName;
    }

    public void setArriveSitesName(String arriveSitesName) {
        this.arriveSitesName = arriveSitesName;
    }

    public String getSend_vehicle_is_flag() {
        return send_vehicle_is_flag;
    }

    public void setSend_vehicle_is_flag(String send_vehicle_is_flag) {
        this.send_vehicle_is_flag = send_vehicle_is_flag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getLeave_sites_code() {
        return leave_sites_code;
    }

    public void setLeave_sites_code(String leave_sites_code) {
        this.leave_sites_code = leave_sites_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArrive_sites_time() {
        return arrive_sites_time;
    }

    public void setArrive_sites_time(String arrive_sites_time) {
        this.arrive_sites_time = arrive_sites_time;
    }

    public String getVehicle_code() {
        return vehicle_code;
    }

    public void setVehicle_code(String vehicle_code) {
        this.vehicle_code = vehicle_code;
    }

    /**
     * None of the setters is synchronized, so one instance shared across threads needs outside
     * coordination.
     */
    public String getReceive_vehicle_is_flag() {
        return receive_vehicle_is_flag;
    }

    public void setReceive_vehicle_is_flag(String receive_vehicle_is_flag) {
        this.receive_vehicle_is_flag = receive_vehicle_is_flag;
    }

}
