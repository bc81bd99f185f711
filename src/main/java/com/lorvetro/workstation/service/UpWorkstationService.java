/*
 * Service contract for workstation records: finding each workstation's top-priority glass, and
 * updating a workstation's glass data by its workstation id.
 */
package com.lorvetro.workstation.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.workstation.entity.UpWorkstation;

public interface UpWorkstationService extends IService<UpWorkstation> {

    public void selectPriority();

    public void updateGlassMessage(UpWorkstation upwork);
}
