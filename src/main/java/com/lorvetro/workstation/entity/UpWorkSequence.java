/*
 * Pairs a loading-workshop station direction with a station number, using hand-written accessors
 * and Lombok-generated equals, hashCode and toString over both fields.
 */
package com.lorvetro.workstation.entity;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class UpWorkSequence {
    private int sequence; //上片车间工位方向
    private int number;//上片工位

    public int getSequence() {
        return sequence;
    }

    public int getNumber() {
        return number;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
